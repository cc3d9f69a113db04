/*
 * Drives the settings screen end to end through AndroidStart helpers. openSettings signs a user up
 * on the server, logs in and walks from the me tab to SettingActivity. tapRow, tapText and tapBack
 * find views by their shown text or navigation icon and then tap them. The test visits one
 * settings row after another and returns each time to the same SettingActivity, so a row can be
 * tapped only after the previous child screen has been backed out. The whole run sits in
 * try/finally, so start.stop() runs even when an assertion fails.
 */
package com.taldavan.ui.activity.setting

import android.app.Activity
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.taldavan.start.AndroidStart
import com.taldavan.start.tap
import com.taldavan.ui.fragment.profile.me.MeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Logs the user of [phone] in and opens the settings from the me tab. */
internal fun AndroidStart.openSettings(phone: String): SettingActivity {
    // The account is stored on the server before the app starts, and logIn then uses the same
    // phone.
    server.data.signUp("Lin", phone)
    val main = main()
    logIn(main, phone)
    tab(main, 4)
    // single() fails the test unless the fragment manager holds exactly one MeFragment. next()
    // returns the activity started by the tap, which is cast to SettingActivity.
    tap(main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single().dataBinding.settingsButton)
    return next() as SettingActivity
}

/** Taps the row of [list] that shows [title]. */
internal fun AndroidStart.tapRow(list: RecyclerView, title: String) {
    idle()
    // Only children the list has laid out are searched, so the row must be on screen. idle() first
    // lets the list bind its rows, and first throws NoSuchElementException if no child's texts
    // contain title.
    tap((0 until list.childCount).map { list.getChildAt(it) }.first { title in texts(it) })
    idle()
}

/** Taps the view showing [text] in [activity]'s windows (its dialogs' buttons, say). */
internal fun AndroidStart.tapText(activity: Activity, text: String) {
    // find walks the view tree depth first and returns the first view whose only text is exactly
    // text and that has a click listener, so a plain label with the same words is skipped.
    fun find(view: View): View? = if (texts(view) == listOf(text) && view.hasOnClickListeners()) view
    else (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
    idle()
    // windows(activity) covers dialog windows as well as the activity's own, so a dialog's button
    // can be found. firstNotNullOf throws if no window holds a match.
    tap(windows(activity).firstNotNullOf { find(it) })
    idle()
}

/** Taps [toolbar]'s back control: the button that shows its navigation icon. */
internal fun tapBack(toolbar: Toolbar) =
    tap((0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is ImageButton && it.drawable != null && it.drawable === toolbar.navigationIcon })

/**
 * The settings from the me tab: about shows the app's version; crash repair clears the app's cache;
 * checking for an update with no newer version says the app is up to date. Each screen is left by its
 * toolbar's back control.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class SettingsTest {

    @Test
    fun aboutCrashRepairAndUpToDate() {
        val start = AndroidStart()
        try {
            // Set before the app starts, because the update check at the end is asserted to report
            // the app as current while this config is in place.
            start.server.data.appConfig["androidAppVersionCode"] = "959"
            val settings = start.openSettings("+8613800000005")
            start.shoot(settings, "settings")

            start.tapRow(settings.dataBinding.recyclerView, "关于蓝鲸")
            val about = start.next() as AboutActivity
            start.shoot(about, "settings-about")
            // texts collects the shown strings under the root, so the version has to appear in
            // some view's text.
            assertTrue("2.11.19" in start.texts(about.dataBinding.root))
            tapBack(about.dataBinding.toolbar)
            assertTrue(about.isFinishing)

            start.tapRow(settings.dataBinding.recyclerView, "更多")
            val more = start.next() as MoreSettingActivity
            start.shoot(more, "settings-more")
            tapBack(more.dataBinding.toolbar)
            assertTrue(more.isFinishing)

            // A file is planted in the cache before repair runs, and its removal is the only sign
            // the test takes that the cache was cleared. mkdirs creates the pictures folder if it
            // is missing, so writeText can succeed.
            val cached = File(settings.cacheDir, "pictures/old.jpg").apply { parentFile!!.mkdirs(); writeText("jpeg") }
            start.tapRow(settings.dataBinding.recyclerView, "故障修复")
            val repair = start.next() as CrashRecoveryActivity
            // Both the clear option and the button are tapped before the confirm dialog is
            // answered. tapText then finds the confirm button in the dialog's window by its string
            // resource.
            tap(repair.dataBinding.clear)
            tap(repair.dataBinding.button)
            start.tapText(repair, repair.getString(com.taldavan.R.string.confirm_text))
            // The removal may finish later, so the test polls for it instead of asserting at once.
            start.waitUntil { !cached.exists() }
            assertTrue(!cached.exists())
            start.shoot(repair, "settings-repair")
            tapBack(repair.dataBinding.toolbar)
            assertTrue(repair.isFinishing)

            start.tapRow(settings.dataBinding.recyclerView, "检查更新")
            // The update check answers with a toast. waitUntil polls until one is shown, and then
            // its text is compared.
            start.waitUntil { start.toast() != null }
            assertEquals("当前已经是最新版本", start.toast())
            // Backing out of the settings screen last shows that its own toolbar closes it too.
            tapBack(settings.dataBinding.toolbar)
            assertTrue(settings.isFinishing)
        } finally {
            start.stop()
        }
    }
}
