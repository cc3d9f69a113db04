/*
 * Runs the battery page on AndroidStart against a car that is charging. The server holds one
 * charging record and one charger. The dashboard's card6 opens VehicleBatteryActivity, and the
 * test hands the page a phone location directly. Each command is checked on the car's fields and
 * then on the page's state or words before the next tap, so every step starts from a page that has
 * caught up.
 */
package com.taldavan.ui.fragment.vehicle

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.databinding.BatteryBinding
import app.databinding.VehicleDashboardBinding
import com.amap.api.location.AMapLocation
import com.google.android.material.slider.Slider
import com.taldavan.start.AndroidStart
import com.taldavan.start.tap
import com.taldavan.start.shownWord
import com.taldavan.start.tapWord
import com.taldavan.ui.activity.vehicle.VehicleBatteryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.fleet.Vehicle

/**
 * Battery and charging, opened from the dashboard while the car charges: the page shows the charge
 * and the current charge's curve from the server's record, the nearest chargers to the phone, and
 * stops the charge, closes the port and sets the charge limit on the car.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class VehicleBatteryTest {

    @Test
    fun theBatteryPageShowsTheChargeAndControlsIt() {
        val start = AndroidStart()
        try {
            start.server.data.signUp("Lin", "+8613800000001")
            start.server.data.teslaLoginGotoUrls += mutableMapOf("display" to "大陆车辆", "name" to SIGN_IN_PAGE)
            // The car charges at 60 with its port open, so both stopping the charge and closing
            // the port have something to act on.
            val car = start.addCar(Vehicle(11, "LRW3E7FA0LC000011", "Blue").apply {
                state = "online"; batteryLevel = 60; chargingState = "Charging"; chargePortDoorOpen = true
            })
            val now = System.currentTimeMillis()
            // One record keyed by the car's vin, with three states half an hour apart: for i of 0,
            // 1 and 2, the timestamps are an hour ago, half an hour ago and now.
            start.server.data.chargingRecords["LRW3E7FA0LC000011"] = mutableListOf(mutableMapOf(
                "id" to "r1", "startTs" to now - 3_600_000, "startBatteryLevel" to 40, "chargeLimitSoc" to 90,
                "states" to listOf(40, 50, 60).mapIndexed { i, level ->
                    mapOf("id" to i, "ts" to now - 3_600_000 + i * 1_800_000L, "bl" to level, "br" to level * 3.1, "ea" to i * 10.0, "r" to 40.0)
                },
            ))
            // One station placed close to the location handed in below, so it comes first among
            // the nearest.
            start.server.data.stations += mutableMapOf("objectId" to "s1", "nid" to 1, "title" to "超充站", "address" to "人民大道 200 号",
                "latitude" to 31.2310, "longitude" to 121.4740, "location_type" to "sc", "ac_pile" to 0, "dc_pile" to 8)
            val main = start.main() as FragmentActivity
            start.logIn(main, "+8613800000001")
            val tab = start.connectVehicle(main)

            val card = (tab.dashboard()!!.dataBinding as VehicleDashboardBinding).card6
            // The card lies below the dashboard's first screen: the user scrolls down to it.
            card.requestRectangleOnScreen(android.graphics.Rect(0, 0, card.width, card.height), true)
            start.idle()
            tap(card)
            val battery = start.next() as VehicleBatteryActivity
            val page = battery.dataBinding
            // The charge state and the chart's data are waited for together, since neither one
            // implies the other.
            start.waitUntil { battery.viewModel.chargeState.value != null && page.lineChart.data != null }
            // The chart has one data set with a point for each seeded state: three.
            assertEquals(3, page.lineChart.data!!.dataSets.single().entries.size)
            // The phone's place (AMap's location service can't be had here) comes in.
            battery.onLocationChanged(AMapLocation("test").apply { latitude = 31.2304; longitude = 121.4737 })
            // The station rows fill in after the location is handed over. Waiting on the first
            // row's text keeps the assertion from reading it empty.
            start.waitUntil { page.stationView1.binding.titleText.text.isNotEmpty() }
            // The first row's titleText carries the station's address, 人民大道 200 号, rather than its
            // title.
            assertEquals("人民大道 200 号", page.stationView1.binding.titleText.text.toString())
            start.shoot(battery, "vehicle-battery")

            start.tapWord(page.root, "停止充电")
            start.waitUntil { car.chargingState == "Stopped" }
            assertEquals("Stopped", car.chargingState)
            // Waits until the page's own state also reads Stopped, so the port button is tapped on
            // a page that shows the stopped charge.
            start.waitUntil { battery.viewModel.chargeState.value?.chargingState?.name == "Stopped" }
            start.tapWord(page.root, "关闭充电口")
            // Waits for both the car's closed port and the button's word turning to 打开充电口, the
            // page's sign that it knows the port is closed.
            start.waitUntil { !car.chargePortDoorOpen && start.shownWord(page.root, "打开充电口") != null }
            assertTrue(!car.chargePortDoorOpen)
            start.shoot(battery, "vehicle-battery-port-closed")

            start.tapWord(page.root, "充电上限")
            start.idle()
            // The limit dialog is found by its tag. The cast fails if the tap did not open it.
            val limit = battery.supportFragmentManager.findFragmentByTag("charging-limit-configuration") as DialogFragment
            // The dialog's view is the root of a BatteryBinding, which DataBindingUtilOf reads
            // back from it.
            val slider = (DataBindingUtilOf(limit.requireView()) as BatteryBinding).slider
            // Setting value moves the slider but calls no touch listener, so the car learns of it
            // only through the step below.
            slider.value = 80f
            // The finger lifts off the slider at 80%.
            @Suppress("UNCHECKED_CAST")
            val touch = Slider::class.java.superclass.getDeclaredField("touchListeners")
                .apply { isAccessible = true }.get(slider) as List<Slider.OnSliderTouchListener>
            // The listeners come by reflection from a private field of Slider's superclass. Each
            // gets onStopTrackingTouch, as it would when a finger lifts.
            touch.forEach { it.onStopTrackingTouch(slider) }
            // The slider's 80f reaches the car as the whole number 80.
            start.waitUntil { car.chargeLimit == 80 }
            assertEquals(80, car.chargeLimit)
        } finally {
            start.stop()
        }
    }

    /** The button in [root] that reads [word]. */
    private fun DataBindingUtilOf(view: View) = androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(view)
}
