/*
 * Logs a user in, links a stubbed online car, opens the climate screen from the dashboard's first
 * card and drives its temperature panel. The checks look at the car object that the fleet stub
 * updates. Every tap goes through the app to the stub, so each assertion first waits for the car's
 * field to change. The dashboard's shown temperature is read from its climate view model, so the
 * test does not depend on how that number is formatted.
 */
package com.taldavan.ui.fragment.vehicle

import androidx.fragment.app.FragmentActivity
import app.databinding.ClimateTempControlBinding
import app.databinding.VehicleDashboardBinding
import com.taldavan.R
import com.taldavan.start.AndroidStart
import com.taldavan.start.tap
import com.taldavan.start.shownWord
import com.taldavan.ui.activity.vehicle.VehicleClimateControlActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.fleet.Vehicle

/**
 * The climate screen's temperature panel, opened from the dashboard: with the A/C off, a step up
 * starts the A/C and sets the car half a degree warmer; HI and LO set the car's highest and lowest.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class VehicleClimateTempTest {

    @Test
    fun theTemperaturePanelSetsTheCarsTemperature() {
        // One start serves the whole test and is stopped in the finally block.
        val start = AndroidStart()
        try {
            start.server.data.signUp("Lin", "+8613800000001")
            // The server is given a login entry for the vehicle link that connectVehicle goes
            // through.
            start.server.data.teslaLoginGotoUrls += mutableMapOf("display" to "大陆车辆", "name" to SIGN_IN_PAGE)
            // The car is marked online before it is added, so the commands below are sent to it as
            // it stands.
            val car = start.addCar(Vehicle(11, "LRW3E7FA0LC000011", "Blue").apply { state = "online" })
            val main = start.main() as FragmentActivity
            start.logIn(main, "+8613800000001")
            val tab = start.connectVehicle(main)
            // the dashboard shows the temperature its climate is set to
            val dashboard = tab.dashboard()!!
            // A lambda, so each wait reads the view model's current temperature again rather than
            // a value taken once.
            val setTemp = { dashboard.getClimateControViewModel().currentTemp.value.toString() }
            start.waitUntil { start.shownWord(dashboard.dataBinding.root, setTemp()) != null }
            assertNotNull("the set temperature shows", start.shownWord(dashboard.dataBinding.root, setTemp()))

            tap((tab.dashboard()!!.dataBinding as VehicleDashboardBinding).card1)
            val climate = start.next() as VehicleClimateControlActivity
            // The panel fragment is added after the activity starts, so its binding is fetched
            // only once it is in panelView.
            start.waitUntil { climate.supportFragmentManager.findFragmentById(R.id.panelView) is VehicleClimateTempControlFragment }
            val panel = (climate.supportFragmentManager.findFragmentById(R.id.panelView) as VehicleClimateTempControlFragment)
                .dataBinding as ClimateTempControlBinding
            // The step is tapped only after the climate state has loaded.
            start.waitUntil { climate.viewModel.climateState.value != null }
            start.idle()
            tap(panel.tempUpButton)
            // One tap has two effects, the temperature at 21.5 and the A/C switched on, so the
            // wait checks both.
            start.waitUntil { car.driverTemp == 21.5 && car.climateOn }
            assertEquals(21.5, car.driverTemp, 0.0)
            assertTrue(car.climateOn)
            // The panel's text follows the car's state, so it gets its own wait.
            start.waitUntil { panel.tempText.text.toString().contains("21.5") }
            start.shoot(climate, "vehicle-climate-temp")

            // HI sets the car to 28.0 and LO to 15.0; each tap waits for its own value before the
            // next.
            tap(panel.tempHiButton)
            start.waitUntil { car.driverTemp == 28.0 }
            assertEquals(28.0, car.driverTemp, 0.0)
            tap(panel.tempLoButton)
            start.waitUntil { car.driverTemp == 15.0 }
            assertEquals(15.0, car.driverTemp, 0.0)
        } finally {
            // Teardown runs even when an assertion fails.
            start.stop()
        }
    }
}
