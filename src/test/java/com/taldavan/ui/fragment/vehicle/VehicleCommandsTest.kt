package com.taldavan.ui.fragment.vehicle

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.databinding.VehicleDashboardBinding
import app.vehicle.ui.VehiclePasswordInputFragment
import com.taldavan.R
import com.taldavan.start.AndroidStart
import com.taldavan.start.shownWord
import com.taldavan.start.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.fleet.FleetApi
import stub.fleet.Vehicle
import stub.server.Response

/**
 * The dashboard's commands against the fleet stand-in's vehicle: the lock shortcut wakes the
 * sleeping car first and unlocks it, and the dashboard shows it unlocked; the control panel locks
 * it again, unlocks it by its unlock button and locks it again by the shortcut (the dashboard
 * following each), vents the windows and, once agreed to, opens the front trunk. A car without the
 * app's key asks for it to be paired; a driving car takes no command and says why. The woken car
 * gets the shortcut's command once; a car that doesn't wake while the app is left is told as no
 * wake-up done.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class VehicleCommandsTest {

    @Test
    fun commandsChangeTheVehicleAndTheDashboardShowsIt() {
        val start = AndroidStart()
        try {
            start.server.data.signUp("Lin", "+8613800000001")
            start.server.data.teslaLoginGotoUrls += mutableMapOf("display" to "大陆车辆", "name" to SIGN_IN_PAGE)
            val car = start.addCar(Vehicle(11, "LRW3E7FA0LC000011", "Blue").apply { state = "online" })
            val main = start.main() as FragmentActivity
            start.logIn(main, "+8613800000001")
            val tab = start.connectVehicle(main)
            val dashboard = tab.dashboard()!!.dataBinding as VehicleDashboardBinding

            // the car falls asleep and stays so (the app's own check after binding may wake it once) until the dashboard shows it
            start.waitUntil { car.state = "asleep"; start.shownWord(dashboard.root, "车辆已休眠") != null }
            assertNotNull("the asleep car's hint shows its word", start.shownWord(dashboard.root, "车辆已休眠"))
            start.shoot(main, "vehicle-asleep")
            // the commands the car gets, by name
            val commands = mutableListOf<String>()
            start.server.mount(FleetApi.HOST) { request -> commands += request.path.substringAfterLast('/'); start.fleet.answer(request) }
            tap(dashboard.roundButton1)
            start.waitUntil { !car.locked && dashboard.valueText5.text == "未锁车" }
            assertEquals("online", car.state)
            assertEquals("未锁车", dashboard.valueText5.text.toString())
            assertTrue("the awake car's lock state shows", dashboard.valueText5.isShown)
            start.waitUntil { start.shownWord(dashboard.root, "80.0%") != null }
            assertNotNull("the battery shows the level the car reports", start.shownWord(dashboard.root, "80.0%"))
            assertEquals("the woken car is unlocked once", 1, commands.count { it == "door_unlock" })
            start.shoot(main, "vehicle-unlocked")

            tap(dashboard.card2)
            start.idle()
            val panel = (tab.childFragmentManager.findFragmentByTag("vehicle-control-panel") as VehicleControlPanelFragment).dataBinding
            tap(panel.sideButton)
            start.waitUntil { car.locked && dashboard.valueText5.text == "已锁车" }
            assertTrue(car.locked)
            // the panel's unlock button unlocks, the dashboard shows it, and the lock shortcut locks again
            tap(panel.unlockButton)
            start.waitUntil { !car.locked && dashboard.valueText5.text == "未锁车" }
            assertFalse(car.locked)
            assertEquals("未锁车", dashboard.valueText5.text.toString())
            start.waitUntil { !panel.sideButton.binding.progress.isShown }
            tap(panel.sideButton)
            start.waitUntil { car.locked && dashboard.valueText5.text == "已锁车" }
            assertTrue(car.locked)
            assertEquals("已锁车", dashboard.valueText5.text.toString())
            tap(panel.lockButton)
            start.waitUntil { car.windowsVented }
            assertTrue(car.windowsVented)
            tap(panel.stopButton)
            start.waitUntil { start.windows(main).any { it.findViewById<View>(R.id.md_button_positive) != null } }
            tap(start.windows(main).firstNotNullOf { it.findViewById<View>(R.id.md_button_positive) })
            start.waitUntil { car.frontTrunkOpen }
            assertTrue(car.frontTrunkOpen)

            car.keyPaired = false
            tap(panel.pauseButton)
            start.waitUntil { tab.childFragmentManager.findFragmentByTag("no-public-key") != null }
            assertNotNull("a car without the app's key asks for it", tab.childFragmentManager.findFragmentByTag("no-public-key"))

            car.keyPaired = true
            car.shiftState = "D"
            car.speed = 30
            start.pullToRefresh(tab)
            start.waitUntil { tab.viewModel.isDriving.value == true }
            tap(panel.sideButton)
            start.idle()
            assertEquals(main.getString(R.string.vehicle_command_err_when_driving), latestToast())
            assertTrue("a driving car takes no command", car.locked)
            assertFalse(car.valetMode)

            // parked, the car falls asleep and this time doesn't wake: the app, left while it wakes the car, tells no wake-up as done
            car.shiftState = null; car.speed = null; car.state = "asleep"
            start.server.mount(FleetApi.HOST) { request -> if (request.path.endsWith("/wake_up")) Response.json(mapOf("response" to car.summary())) else start.fleet.answer(request) }
            start.pullToRefresh(tab)
            start.waitUntil { latestToast() == "开始唤醒" }
            main.onBackPressed()
            main.onBackPressed()
            start.end(main)
            assertEquals(main.getString(R.string.press_again_to_exit), latestToast())
        } finally {
            start.stop()
        }
    }

    /** The control panel's shortcut editor: the lock taken out, the flash put in its place; the dashboard keeps that order. */
    @Test
    fun theShortcutEditorKeepsTheOrderItIsGiven() {
        val start = AndroidStart()
        try {
            start.server.data.signUp("Lin", "+8613800000001")
            start.server.data.teslaLoginGotoUrls += mutableMapOf("display" to "大陆车辆", "name" to SIGN_IN_PAGE)
            start.addCar(Vehicle(11, "LRW3E7FA0LC000011", "Blue").apply { state = "online" })
            val main = start.main() as FragmentActivity
            start.logIn(main, "+8613800000001")
            val tab = start.connectVehicle(main)
            val dashboard = tab.dashboard()!!.dataBinding as VehicleDashboardBinding

            tap(dashboard.card2)
            start.idle()
            val panel = tab.childFragmentManager.findFragmentByTag("vehicle-control-panel") as VehicleControlPanelFragment
            // The car's state the panel's opening asked for comes in first: a new state sends the shortcuts anew.
            start.idle(2000)
            tap((panel.dataBinding as app.databinding.VehicleControlPanelBinding).editBtn)
            start.waitUntil { panel.childFragmentManager.findFragmentByTag("shortcut-editor")?.view != null }
            val editor = panel.childFragmentManager.findFragmentByTag("shortcut-editor") as VehicleShortcutEditorFragment
            fun tapRow(row: Int, button: Int) {
                start.idle()
                tap(editor.binding.recyclerView.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(button))
            }
            tapRow(0, R.id.removeBtn)
            tapRow(4, R.id.addBtn)
            start.idle()
            tap(editor.binding.closeBtn)
            val flash = main.getString(R.string.vehicle_control_flash)
            start.waitUntil { start.texts(dashboard.roundButton1).contains(flash) }
            assertEquals(listOf(flash, main.getString(R.string.vehicle_control_window_open), main.getString(R.string.vehicle_control_ft),
                main.getString(R.string.vehicle_control_rt)), tab.viewModel.shortcuts.value!!.map { main.getString(it.title) })
            assertTrue(start.texts(dashboard.roundButton1).contains(flash))
        } finally {
            start.stop()
        }
    }

    /** The control panel's speed limit, in km/h, on the car's PIN: a wrong PIN is refused with the code's message, the right one sets it. */
    @Test
    fun aWrongPinIsRefusedAndTheRightOneSetsTheSpeedLimit() {
        val start = AndroidStart()
        try {
            start.server.data.signUp("Lin", "+8613800000001")
            start.server.data.teslaLoginGotoUrls += mutableMapOf("display" to "大陆车辆", "name" to SIGN_IN_PAGE)
            val car = start.addCar(Vehicle(11, "LRW3E7FA0LC000011", "Blue").apply { state = "online"; speedLimitPin = "1234"; speedLimitMph = 65.0 })
            val main = start.main() as FragmentActivity
            start.logIn(main, "+8613800000001")
            val tab = start.connectVehicle(main)

            tap((tab.dashboard()!!.dataBinding as VehicleDashboardBinding).card2)
            start.idle()
            val panel = tab.childFragmentManager.findFragmentByTag("vehicle-control-panel") as VehicleControlPanelFragment
            // the field shows the car's limit in km/h, the unit the limit is set and stepped in
            start.waitUntil { !panel.dataBinding.speedText.text.isNullOrEmpty() }
            assertTrue(panel.dataBinding.speedText.isShown)
            assertEquals("105", panel.dataBinding.speedText.text.toString())
            fun enterPin(pin: String) {
                tap(panel.dataBinding.seatSwitch)
                start.waitUntil { (panel.childFragmentManager.findFragmentByTag("shortcut-editor") as? VehiclePasswordInputFragment)?.view != null }
                val keypad = (panel.childFragmentManager.findFragmentByTag("shortcut-editor") as VehiclePasswordInputFragment).binding
                pin.forEach { digit -> tap(keypad.gridLayout.getChildAt(digit - '1')) }
                tap(keypad.primaryButton)
            }
            enterPin("1111")
            start.waitUntil { latestToast() == "密码错误" }
            assertEquals("密码错误", latestToast())
            assertFalse(car.speedLimitActive)
            enterPin("1234")
            start.waitUntil { car.speedLimitActive }
            assertTrue(car.speedLimitActive)
        } finally {
            start.stop()
        }
    }

}
