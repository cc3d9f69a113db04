/*
 * Checks the app's two vehicle widgets against a car that the start's server reports as online.
 * The test logs in, connects the vehicle and waits for the widget repository to hold charge data
 * before it creates any widget, then reads the views the shadow manager inflated. It then hosts
 * one widget's view in a plain activity and taps its lock button. Finally it hands the intent that
 * tap started to the running MainActivity, whose vehicle tab sends the unlock.
 */
package com.taldavan.ui.fragment.vehicle

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.widget.RemoteViews
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.widget.data.VehicleRepository
import com.taldavan.R
import com.taldavan.appwidget.SecondaryVehicleInfoAppWidgetProvider
import com.taldavan.appwidget.SmallVehicleInfoAppWidgetProvider
import com.taldavan.start.AndroidStart
import com.taldavan.start.tap
import com.taldavan.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.fleet.Vehicle

/**
 * The home-screen widgets: once the vehicle's state has come in, both show it (battery, range, odometer),
 * and the lock button opens the app's vehicle tab, which unlocks the car.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [VehicleWidgetTest.HomeScreen::class])
class VehicleWidgetTest {

    /** The home screen's side of the widgets: an update sent to a provider reaches each of its widgets. */
    @Implements(AppWidgetManager::class)
    class HomeScreen : ShadowAppWidgetManager() {
        /**
         * Passes the views on to the id-based overload, once for every widget id the provider has
         * according to getAppWidgetIds.
         */
        @Implementation
        fun updateAppWidget(provider: ComponentName, views: RemoteViews) = updateAppWidget(getAppWidgetIds(provider), views)
    }

    @Test
    fun widgetsShowTheVehicleAndTheirLockButtonRunsTheCommand() {
        val start = AndroidStart()
        try {
            start.server.data.signUp("Lin", "+8613800000001")
            start.server.data.teslaLoginGotoUrls += mutableMapOf("display" to "大陆车辆", "name" to SIGN_IN_PAGE)
            val car = start.addCar(Vehicle(11, "LRW3E7FA0LC000011", "Blue").apply { state = "online" })
            val main = start.main() as FragmentActivity
            start.logIn(main, "+8613800000001")
            start.connectVehicle(main)
            // Widgets are created only after the repository holds charge data, so the views made
            // next can draw from a full vehicle detail.
            start.waitUntil { VehicleRepository.getVehicleDetail(start.app)?.chargeState != null }

            val widgets = shadowOf(AppWidgetManager.getInstance(start.app))
            // createWidget binds the provider to a new widget, and getViewFor gives the view that
            // widget was last updated with.
            val small = widgets.getViewFor(widgets.createWidget(SmallVehicleInfoAppWidgetProvider::class.java, R.layout.appwidget_no_vehicle_info_small))
            assertEquals("80%", small.findViewById<TextView>(R.id.electricity).text.toString())
            val secondary = widgets.getViewFor(widgets.createWidget(SecondaryVehicleInfoAppWidgetProvider::class.java, R.layout.appwidget_secondary_vehicle_info))
            assertEquals(View.VISIBLE, secondary.findViewById<View>(R.id.vehicle).visibility)
            assertEquals("399 KM", secondary.findViewById<TextView>(R.id.km).text.toString())
            assertEquals("Blue", secondary.findViewById<TextView>(R.id.nickname).text.toString())

            assertTrue(car.locked)
            // The home screen draws the widget, and the user taps its lock button there.
            val home = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
            home.setContentView(secondary)
            start.idle()
            tap(secondary.findViewById<View>(R.id.button1))
            // The tap only starts MainActivity, and nextStartedActivity takes that recorded
            // intent.
            val opened = shadowOf(start.app).nextStartedActivity
            assertEquals(MainActivity::class.java.name, opened.component?.className)
            // MainActivity is a single task: the system hands the widget's intent to the running one.
            start.newIntent(main, opened)
            // The unlock is asynchronous, so the test waits for the server's car to report
            // unlocked.
            start.waitUntil { !car.locked }
            assertFalse("the widget's lock button unlocks the locked car", car.locked)
            // Page 2 of the view pager is the vehicle tab that the intent asks for.
            assertEquals(2, (main as MainActivity).dataBinding.viewPager.currentItem)
        } finally {
            start.stop()
        }
    }
}
