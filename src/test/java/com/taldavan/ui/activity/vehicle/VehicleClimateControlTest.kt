/*
 * Runs the climate screen against a fleet server holding one online vehicle. Setup is ordered: the
 * token is registered, providers are installed, auth is awaited, the manager gets the token, the
 * vehicle list is awaited and its first vehicle is stored as the one in use. The activity starts
 * only after currentVehicleId is set. Each tap is followed by a wait on both the vehicle's state
 * in the fleet data and the screen's text, so every assertion checks a point where server and
 * screen agree.
 */
package com.taldavan.ui.activity.vehicle

import android.content.Intent
import app.databinding.VehicleClimateBinding
import app.databinding.VehicleClimateControlBinding
import com.taldavan.manager.AuthManager
import com.taldavan.manager.TeslaManager
import com.taldavan.start.AndroidStart
import com.taldavan.start.tap
import com.taldavan.ui.fragment.vehicle.VehicleClimateSeatHeaterFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.fleet.Vehicle

/**
 * The climate screen against the fleet API stand-in: its A/C button starts the climate of the vehicle
 * in use and a tap on the running climate stops it, each shown on the switch's word; on the seat heater
 * panel a tap on the driver's seat steps its heater from off to level 3.
 */
@RunWith(RobolectricTestRunner::class)
class VehicleClimateControlTest {

    @Test
    fun climateScreenStartsClimateAndSeatHeater() {
        val start = AndroidStart()
        try {
            // The fleet server accepts this token, and the same string is passed to
            // updateAccessToken below.
            start.fleet.tokens += "fleet-token"
            val car = start.fleet.add(Vehicle(11, "LRW3E7FA0LC000011", "Blue").apply { state = "online" })
            start.installProviders()
            // The manager calls that follow are made only once authReady is true.
            start.waitUntil { AuthManager.getInstance().authReady }
            val tesla = TeslaManager.getInstance()
            runBlocking { tesla.updateAccessToken("fleet-token") }
            start.waitUntil { !tesla.allVehicles.value.isNullOrEmpty() }
            // The first listed vehicle is the only one added, so it becomes the vehicle in use.
            // The wait below covers the id being set afterwards.
            runBlocking { tesla.storeUsingVehicle(tesla.allVehicles.value!!.first()) }
            start.waitUntil { tesla.currentVehicleId != null }

            val activity = start.start(Intent(start.app, VehicleClimateControlActivity::class.java))
                as VehicleClimateControlActivity
            val screen = activity.dataBinding as VehicleClimateControlBinding

            // While climate runs, the status text shows the switch_off word, and while it is
            // stopped it shows switch_on, as the assertions below expect.
            val off = activity.getString(com.taldavan.R.string.vehicle_climate_switch_off)
            val on = activity.getString(com.taldavan.R.string.vehicle_climate_switch_on)
            fun tapSwitch() {
                // one switch at a time: a tap while the last one still runs is dropped
                start.waitUntil { !screen.hvacSwitch.binding.progress.isShown && screen.handler?.job?.isActive != true }
                tap(screen.hvacSwitch)
            }
            tapSwitch()
            // Polls both the vehicle's climateOn flag and the label, because the fleet data and
            // the screen update separately.
            start.waitUntil { car.climateOn && screen.statusText.text.toString() == off }
            assertTrue(car.climateOn)
            assertEquals(off, screen.statusText.text.toString())
            // a tap on the running climate switches it off
            tapSwitch()
            start.waitUntil { !car.climateOn && screen.statusText.text.toString() == on }
            assertFalse(car.climateOn)
            assertEquals(on, screen.statusText.text.toString())

            // The seat heater panel is a fragment placed into panelView after this tap, so the
            // test waits for it before looking it up.
            tap(screen.seatHeaterBtn)
            start.waitUntil { activity.supportFragmentManager.findFragmentById(com.taldavan.R.id.panelView) is VehicleClimateSeatHeaterFragment }
            val panel = activity.supportFragmentManager.findFragmentById(com.taldavan.R.id.panelView)
                as VehicleClimateSeatHeaterFragment
            // One tap on the left button is expected to take seatHeaters[0] from off to 3.
            tap((panel.dataBinding as VehicleClimateBinding).leftButton)
            start.waitUntil { car.seatHeaters[0] == 3 }
            assertEquals(3, car.seatHeaters[0])
        } finally {
            start.stop()
        }
    }

}
