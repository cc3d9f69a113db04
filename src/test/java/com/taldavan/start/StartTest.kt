/*
 * Drives a first launch from end to end: it seeds the fake server with stations and grants
 * location, launches the splash, agrees to the consent, passes MainActivity's two privacy prompts,
 * then visits each bottom tab and finally the me tab. Each step reaches its screen only through
 * the tap before it, so the steps cannot be reordered or skipped. Screens are saved in order, and
 * their numbered names sort the way the flow runs. The shared AndroidStart is stopped in finally,
 * so a failed assertion still shuts it down.
 */
package com.taldavan.start

import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.taldavan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The program's start, run as Android runs it (see [AndroidStart]), saving a PNG of each screen it
 * reaches under target/screens: a first start shows the privacy consent over the splash; after
 * consent the splash goes on to MainActivity, whose tabs switch to their fragments; the me tab asks
 * for log-in when nobody is logged in.
 *
 *     mvn -B -o test -Dtest=StartTest
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StartTest {

    @Test
    fun start() {
        val start = AndroidStart()
        try {
            start.server.data.stations += STATIONS // the map tab shows the stations the server holds
            // The user allows the location when the system asks for it.
            shadowOf(start.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            // Called before launch, so whatever it installs is already in place when the splash
            // starts.
            start.installProviders()
            val splash = start.launch()
            assertEquals("com.taldavan.ui.activity.splash.SplashActivity", splash.javaClass.name)
            start.shoot(splash, "1-splash")

            // The consent dialog agrees through its cancelButton (同意); its confirmButton declines.
            val agree = start.windows(splash).drop(1).firstNotNullOfOrNull { it.findViewById<View>(R.id.cancelButton) }
            // drop(1) skipped the first of the splash's windows, so the button can only be found
            // in a window above it; null means no consent window appeared.
            assertNotNull("a first start shows the privacy consent", agree)
            start.shoot(splash, "2-privacy-consent")
            tap(agree!!)

            // next() gives the activity that the consent tap led to. The cast to FragmentActivity
            // is needed because the tabs' fragments are read from its support fragment manager
            // below.
            val main = start.next() as FragmentActivity?
            assertEquals("com.taldavan.ui.activity.MainActivity", main?.javaClass?.name)
            start.shoot(main!!, "3-main")

            // MainActivity asks for the privacy terms once more, in a sheet; agreeing there opens
            // a second dialog to confirm.
            tap(start.windows(main).firstNotNullOf { it.findViewById<View>(R.id.ok) })
            // Each idle lets the tapped prompt open its next window before a button is looked up;
            // firstNotNullOf throws when no window holds that id yet.
            start.idle()
            tap(start.windows(main).firstNotNullOf { it.findViewById<View>(R.id.actionButton) })
            start.idle()
            start.shoot(main, "3-main-agreed")

            // The children of bottomNav are taken as the tabs in order, so child i is the tab that
            // TABS[i] pairs with page i of the pager.
            val tabs = main.findViewById<ViewGroup>(R.id.bottomNav)
            val pager = main.findViewById<ViewPager2>(R.id.viewpager)
            TABS.forEachIndexed { index, (tab, fragment) ->
                tap(tabs.getChildAt(index))
                // A full second lets the pager settle and the fragment resume before the shot and
                // the checks.
                start.idle(1000)
                start.shoot(main, "4-main-$index-$tab")
                assertEquals(tab, index, pager.currentItem)
                // A ViewPager2 FragmentStateAdapter tags each page's fragment with "f" plus its
                // item id, here the index. Only the resumed fragment counts, so a neighbour kept
                // alive offscreen is not taken for the shown page.
                val shown = main.supportFragmentManager.fragments.filter { it.tag == "f$index" && it.isResumed }
                assertEquals(tab, listOf(fragment), shown.map { it.javaClass.name })
            }

            // The page kept here is compared after the me tap, to prove the log-in detour left the
            // pager where it was.
            val shownBefore = pager.currentItem
            tap(tabs.getChildAt(4))
            // Given five seconds for the log-in activity to start; null means nothing started, and
            // the assertion then fails with its message.
            val login = start.next(Duration.ofSeconds(5))
            assertEquals("the me tab asks for log-in", "com.taldavan.ui.activity.login.LoginActivity", login?.javaClass?.name)
            start.shoot(login!!, "5-me-login")
            assertEquals("the me tab stays closed", shownBefore, pager.currentItem)
        } finally {
            // Runs even when an assertion throws, so the server and app that start holds are
            // always released.
            start.stop()
        }
    }

    /**
     * Fixtures read by start(): the tab order that matches the bottom bar's children, and the
     * stations seeded into the server before launch.
     */
    companion object {
        /** The tabs before the me tab, with the fragment each shows. */
        val TABS = listOf(
            "map" to "com.taldavan.ui.fragment.map.MapFragment",
            "discover" to "com.taldavan.ui.fragment.discover.DiscoverFragment",
            "vehicle" to "com.taldavan.ui.fragment.vehicle.VehicleContainerFragment",
            "shop" to "com.taldavan.ui.fragment.shop.ShopFragment2",
        )

        /** Two superchargers in the map's first view (REST shape of a station). */
        val STATIONS = listOf("North Gate" to 39.925, "South Gate" to 39.893).mapIndexed { i, (name, latitude) ->
            linkedMapOf<String, Any?>(
                "objectId" to "sc$i", "nid" to i, "title" to "$name Supercharger", "longitude" to 116.397, "latitude" to latitude,
                "country" to "CN", "hotel" to false, "is_new" to false, "ac_pile" to 0, "dc_pile" to 8, "available_stalls" to 5,
                "total_stalls" to 8, "site_closed" to false, "address" to "$name Rd", "elevation" to null, "location_type" to "sc",
                "company" to "Taldavan", "tel" to null, "otherinfo" to null, "updatedAt" to "2024-01-01T00:00:00Z",
            )
        }
    }
}
