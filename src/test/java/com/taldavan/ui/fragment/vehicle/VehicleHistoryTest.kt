/*
 * Seeds the server's record list with two drives and one charge, then opens the history activity
 * twice, once per isRoute value, and checks the lists, details and deletes in one test. The drive
 * and charge helpers build those records; the row helper reaches list rows. Each check first waits
 * on the fragment's adapter or on the server's data, because the screens load and delete
 * asynchronously. The server's vehicleRecords list is shared state: deletes change it, the test
 * also edits it directly, and the assertions read it back.
 */
package com.taldavan.ui.fragment.vehicle

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChargingRecordDetailBinding
import app.databinding.MapDetailBinding
import app.common.ActivityStack
import com.taldavan.R
import com.taldavan.graphql.type.RecordType
import com.taldavan.start.AndroidStart
import com.taldavan.start.tap
import com.taldavan.ui.activity.vehicle.VehicleChargingRecordDetailActivity
import com.taldavan.ui.activity.vehicle.VehicleDrivingDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The owner's drives and charges: the history screen lists the vehicle's recorded drives by day; a
 * drive opens its detail (its track drawn on the map, its figures); a long press deletes one on the
 * server; the charges list opens a charge's detail with its charging curve; each list is left by its back control.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class VehicleHistoryTest {

    /**
     * An hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
     */
    private val hour = 3_600_000L

    /**
     * Adds one journey record that ends at end and starts half an hour earlier; its three track
     * points are 900,000 ms (15 minutes) apart, so their timestamps are end − 30 min, end − 15 min
     * and end, with speeds 30, 50 and 70.
     */
    private fun AndroidStart.drive(id: String, end: Long, to: String) = server.data.vehicleRecords.add(mutableMapOf(
        "vin" to VIN, "indexId" to id, "recordType" to "journey", "endTs" to end,
        "journey" to mapOf(
            "id" to id, "startTs" to end - hour / 2, "endTs" to end, "startLat" to 31.23, "startLon" to 121.47, "endLat" to 31.30,
            "endLon" to 121.60, "startOdometer" to 1200.0, "distance" to 10.0, "startBatteryLevel" to 80, "endBatteryLevel" to 76,
            "during" to 1800.0, "startAddress" to "人民广场", "endAddress" to to,
        ),
        "detail" to mapOf(
            "during" to 1800.0, "speedAverage" to 20.0, "electricityUsed" to 3.1, "energyAverage" to 250.0, "electricityBill" to 1.6,
            "electricityEfficiency" to 0.92, "insideTemperature" to 22.0, "outsideTemperature" to 12.5, "weather" to "101",
            "points" to listOf(31.23 to 121.47, 31.26 to 121.53, 31.30 to 121.60).mapIndexed { i, (lat, lon) ->
                mapOf("lat" to lat, "lon" to lon, "ts" to end - hour / 2 + i * 900_000L, "s" to 30 + i * 20, "p" to 12 + i)
            },
        ),
    ))

    /**
     * Adds one charging record lasting an hour; its four states are 1,200,000 ms (20 minutes)
     * apart, so the last one falls on end, and the battery levels step 30, 46, 62, 78.
     */
    private fun AndroidStart.charge(id: String, end: Long) = server.data.vehicleRecords.add(mutableMapOf(
        "vin" to VIN, "indexId" to id, "recordType" to "charging", "endTs" to end,
        "charging" to mapOf(
            "chargingId" to id, "address" to "静安超充站", "lat" to 31.22, "lon" to 121.44, "startTs" to end - hour, "endTs" to end,
            "startBatteryLevel" to 30, "endBatteryLevel" to 80, "chargeEnergyAdded" to 38.0, "chargerPowerAvg" to 96.0,
            "chargeMilesAddedIdeal" to 155.0, "chargeMilesAddedRated" to 150.0, "fastChargerPresent" to true,
            "fastChargerBrand" to "Tesla", "timeDuring" to 3600,
        ),
        "states" to (0..3).map { i ->
            mapOf("id" to i, "ts" to end - hour + i * 1_200_000L, "bl" to 30 + i * 16, "br" to 93.0 + i * 50, "c" to 200 - i * 30,
                "ea" to i * 12.5, "r" to 400.0, "v" to 390 + i, "cp" to 120.0 - i * 25)
        },
    ))

    /**
     * Scrolls first so the position is brought into the laid-out range; a position with no view
     * holder makes the !! throw.
     */
    private fun RecyclerView.row(position: Int) = run {
        scrollToPosition(position)
        findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun drivesAndChargesAreListedOpenedAndDeleted() {
        val start = AndroidStart()
        try {
            // The three records end one, two and three hours ago, so d1 is the newest drive.
            val now = System.currentTimeMillis()
            start.drive("d1", now - hour, "虹桥机场")
            start.drive("d2", now - 2 * hour, "陆家嘴")
            start.charge("c1", now - 3 * hour)
            // The records are seeded before any screen opens, so the history's first load already
            // finds them.
            val main = start.ownerWithVehicle()

            // No screen of the program opens the history: it has only its manifest entry, which starts it.
            val history = start.start(Intent(start.app, VehicleRouteHistoryActivity::class.java).putExtra("isRoute", true))
            val drives = (history as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("vehicle-route-history") as VehicleRouteHistoryFragment
            // Three items, of which only two carry a journey: position 0 has none, and positions 1
            // and 2 hold d1 and d2. That is why row 1 opens d1 and deleting position 2 removes d2.
            start.waitUntil { drives.adapter.items.size == 3 }
            assertEquals(listOf("d1", "d2"), drives.adapter.items.mapNotNull { it.item?.journey?.id })
            start.shoot(history, "vehicle-drives")

            val list = drives.dataBinding.recyclerView
            tap(list.row(1))
            val drive = start.next() as VehicleDrivingDetailActivity
            val screen = drive.dataBinding as MapDetailBinding
            // The detail fills its fields after loading, so the test waits until item11 has text.
            start.waitUntil { screen.item11.text.isNotEmpty() }
            // The record's distance of 10.0 shows as 16.1 (10.0 × 1.609 ≈ 16.1), and item11 shows
            // the record's electricity bill of 1.6.
            assertEquals("16.1", screen.km.text.toString())
            assertEquals("1.6", screen.item11.text.toString())
            start.shoot(drive, "vehicle-drive")
            drive.finish()

            // Long-presses a row, taps the TextView that start.find returns from the latest popup
            // window, and returns the dialog tagged delete from the list fragment's child manager.
            fun ask(position: Int): DialogFragment {
                list.row(position).performLongClick()
                start.idle() // the menu is drawn before the user taps it
                tap(start.find<TextView>(shadowOf(start.app).latestPopupWindow!!.contentView)!!)
                start.idle()
                return drives.childFragmentManager.findFragmentByTag("delete") as DialogFragment
            }
            // Confirms the delete through the dialog's view with the id R.id.cancel.
            fun delete(position: Int) = tap(ask(position).requireView().findViewById<View>(R.id.cancel))
            delete(2)
            start.waitUntil { drives.adapter.items.size == 2 }
            // Deleting position 2 took d2 off the server, leaving d1 and c1 in their order.
            assertEquals(listOf("d1", "c1"), start.server.data.vehicleRecords.map { it["indexId"] })
            start.shoot(history, "vehicle-drive-deleted")
            // A drive the server no longer holds is refused; the list keeps it.
            start.server.data.vehicleRecords.removeAll { it["indexId"] == "d1" }
            delete(1)
            assertEquals("删除失败", start.toast())
            assertEquals(2, drives.adapter.items.size)
            // Turned while the delete dialog shows, the drives are made again, without the dialog.
            ask(1)
            history.recreate()
            start.idle()
            // Recreating gives a new activity instance, so the test takes it from ActivityStack
            // rather than reusing history.
            val turned = ActivityStack.getInstance().activities.last() as VehicleRouteHistoryActivity
            assertNull((turned.supportFragmentManager.findFragmentByTag("vehicle-route-history") as VehicleRouteHistoryFragment).childFragmentManager.findFragmentByTag("delete"))
            tap(turned.dataBinding.iconView)
            start.waitUntil { turned.isFinishing }
            assertTrue("the back control leaves the drives", turned.isFinishing)

            val charges = start.start(Intent(start.app, VehicleRouteHistoryActivity::class.java).putExtra("isRoute", false))
            val chargeList = (charges as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("vehicle-route-history") as VehicleRouteHistoryFragment
            start.waitUntil { chargeList.adapter.items.size == 2 }
            // The charge list holds two items; only item 1 is checked, and it is the charge c1.
            assertEquals(RecordType.CHARGING, chargeList.adapter.items[1].item?.recordType)
            // the charge from 30% to 80% shows the 50% it added
            assertTrue(chargeList.dataBinding.recyclerView.row(1).findViewById<TextView>(R.id.batteryInfo).text.endsWith("≈ 50%"))
            tap(chargeList.dataBinding.recyclerView.row(1))
            val charge = start.next() as VehicleChargingRecordDetailActivity
            val chart = (charge.dataBinding as ChargingRecordDetailBinding).chart
            start.waitUntil { chart.data != null }
            // One chart entry for each of the four seeded states.
            assertEquals(4, chart.data!!.dataSets[0].entries.size)
            start.shoot(charge, "vehicle-charge")
            (charge.dataBinding as ChargingRecordDetailBinding).toolbar.menu.performIdentifierAction(R.id.forward_action, 0)
            start.idle()
            val forward = charge.supportFragmentManager.findFragmentByTag("forward-action") as VehicleChargingRecordDetailForwardActionFragment
            val actions = forward.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            assertEquals(4, actions.adapter!!.itemCount)
            start.shoot(charge, "vehicle-charge-forward")
            tap(actions.row(3))
            start.idle()
            // Tapping an action dismisses the sheet; the removal may still be in progress, so
            // either state passes.
            assertTrue(forward.isRemoving || !forward.isAdded)
            tap((charges as VehicleRouteHistoryActivity).dataBinding.iconView)
            start.waitUntil { charges.isFinishing }
            assertTrue("the back control leaves the charges", charges.isFinishing)
        } finally {
            start.stop()
        }
    }
}
