package com.taldavan.start

import android.view.View
import android.view.ViewGroup
import com.taldavan.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The program's start, run as Android runs it (see [AndroidStart]), saving a PNG of each screen it
 * reaches under target/screens: the splash, the privacy consent of a first start, MainActivity, and
 * MainActivity on each of its five tabs (the me tab leads to the log-in when nobody is logged in).
 *
 *     mvn -B -o test -Dtest=StartRun
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StartRun {

    @Test
    fun start() {
        val start = AndroidStart()
        try {
            start.installProviders()
            val splash = start.launch()
            step("launcher ${splash.javaClass.name}", start.shoot(splash, "1-splash"))
            start.windows(splash).drop(1).firstNotNullOfOrNull { it.findViewById<View>(R.id.confirmButton) }?.let { agree ->
                step("privacy consent", start.shoot(splash, "2-privacy-consent"))
                agree.performClick()
            }
            val main = checkNotNull(start.next()) { "the splash started no activity" }
            step("then ${main.javaClass.name}", start.shoot(main, "3-main"))
            val tabs = main.findViewById<ViewGroup>(R.id.bottomNav)
            TABS.forEachIndexed { index, tab ->
                tabs.getChildAt(index).performClick()
                start.idle(1000)
                step("tab $tab", start.shoot(main, "4-main-$index-$tab"))
                start.next(Duration.ofSeconds(2))?.let { step("tab $tab opened ${it.javaClass.name}", start.shoot(it, "5-$tab-${it.javaClass.simpleName}")) }
            }
        } finally {
            start.stop()
        }
    }

    private fun step(what: String, screen: java.io.File) = println("start: $what -> $screen")

    companion object {
        val TABS = listOf("map", "discover", "vehicle", "shop", "me")
    }
}
