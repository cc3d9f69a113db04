/*
 * Drives one Robolectric run from an owner with a vehicle to an order's tracking page, then
 * through its detail sheet and date dialog. The order is seeded straight into the test server's
 * vehicleOrders under the only user, and the app fetches it from there. The test reads the app's
 * state from TeslaManager's usingVehicleOrder and from the views. Each step waits with
 * start.waitUntil before touching what the previous tap produced, because fragments and dialogs
 * appear only after the looper runs.
 */
package com.taldavan.ui.fragment.vehicle

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VehicleContainerBinding
import app.databinding.VehicleOrderBinding
import app.databinding.ViewPagerBinding
import com.taldavan.R
import com.taldavan.manager.TeslaManager
import com.taldavan.start.AndroidStart
import com.taldavan.start.tap
import com.taldavan.start.tapWord
import com.taldavan.start.shownWord
import com.ycuwq.datepicker.date.DatePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The owner's vehicle order: the vehicle tab's list of the account's vehicles holds its orders too;
 * picking the order shows its tracking page, whose detail lists the order's options, date and city,
 * and the order date is set there.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class VehicleOrderTest {

    @Test
    fun anOrderIsPickedTrackedAndItsDateSet() {
        val start = AndroidStart()
        try {
            // After ownerWithVehicle the server must hold exactly one user, since single() throws
            // otherwise; the order below is filed under that user.
            val main = start.ownerWithVehicle()
            val owner = start.server.data.users.keys.single()
            // createdAt and orderCreatedAt are seconds (1_700_000_000). deliveryStatistics is 42
            // days in seconds (42 × 86_400 = 3_628_800). waitingPercentage 63 is the number the
            // page later shows and the tip repeats.
            start.server.data.vehicleOrders[owner] = mutableListOf(mutableMapOf(
                "objectId" to "order-1", "referenceNumber" to "RN109283746", "orderStatus" to "BOOKED", "modelCode" to "Model Y",
                "city" to "上海", "province" to "上海", "countryCode" to "CN", "locale" to "zh_CN", "createdAt" to 1_700_000_000L,
                "orderCreatedAt" to 1_700_000_000L, "deliveryStatistics" to 42 * 86_400L, "waitingPercentage" to 63,
                "mktOptions" to listOf(mapOf("code" to "PPSW", "cnOptionType" to "车漆", "defaultTitle" to "珍珠白")),
            ))
            val tab = vehicleTab(main)
            // Waits for the title's text before tapping it, because the tap opens the selector
            // page that the next wait expects.
            start.waitUntil { (tab.dataBinding as VehicleContainerBinding).titleText.text == "80" }
            tap((tab.dataBinding as VehicleContainerBinding).titleText)
            // The adapter is read through a safe cast because page() may still return another
            // fragment while the selector opens.
            start.waitUntil { (tab.page() as? VehicleSelectFragment)?.adapter?.itemCount == 2 }
            val select = (tab.page() as VehicleSelectFragment).dataBinding as ViewPagerBinding
            assertEquals("the carousel opens on the first car", 0, select.pager.currentItem)
            // Confirming position 0 swaps the tab's page to VehicleOrderFragment, and the next
            // check ties that page to the seeded order by its reference number.
            tap(select.confirmBtn)
            start.waitUntil { tab.page() is VehicleOrderFragment && tab.page()!!.view != null }
            assertEquals("RN109283746", TeslaManager.getInstance().usingVehicleOrder.value?.referenceNumber)
            val page = (tab.page() as VehicleOrderFragment).dataBinding as VehicleOrderBinding
            // Idles a further second so the page's list has laid out its first row before that row
            // is measured.
            start.idle(1000)
            // the order's row dates it as its detail does (the server's seconds)
            val ordered = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date(1_700_000_000_000L))
            val row = page.optionList.getChildAt(0)
            // getGlobalVisibleRect returns false when no part of the row is on screen, so this
            // checks more than isShown does.
            assertTrue("the order's row is on the screen", row.isShown && row.getGlobalVisibleRect(android.graphics.Rect()))
            // The expected text comes from 1_700_000_000 s × 1000 = 1_700_000_000_000 ms,
            // formatted in the JVM's default zone, so it matches whatever zone the run uses.
            assertEquals(ordered, row.findViewById<android.widget.TextView>(R.id.time).text.toString())
            start.shoot(main, "vehicle-order")
            // the share of same-model orders this one beat shows, and a tap on it tells what it is
            start.waitUntil { start.shownWord(page.root, "63") != null }
            start.tapWord(page.root, "63")
            start.waitUntil { (tab.childFragmentManager.findFragmentByTag("tip2") as DialogFragment?)?.view != null }
            val tip = (tab.childFragmentManager.findFragmentByTag("tip2") as DialogFragment).requireView()
            // containsAll only needs the three pieces to appear somewhere among the tip's texts,
            // in any order.
            assertTrue(start.texts(tip).containsAll(listOf("打败车友", "63", "%")))
            tap(tip.findViewById(R.id.close))
            start.idle()

            // vehicleSetting opens the order's detail sheet, whose RecyclerView lists the seeded
            // mktOptions first.
            tap(page.vehicleSetting)
            start.waitUntil { (tab.childFragmentManager.findFragmentByTag("vehicleorder-bottom-sheet") as DialogFragment?)?.view != null }
            val detail = tab.childFragmentManager.findFragmentByTag("vehicleorder-bottom-sheet") as DialogFragment
            val rows = detail.requireView().findViewById<RecyclerView>(R.id.recycler)
            start.idle()
            // Row 0 shows the option's cnOptionType, then its defaultTitle, and only those first
            // two texts are compared.
            assertEquals(listOf("车漆", "珍珠白"), start.texts(rows.findViewHolderForAdapterPosition(0)!!.itemView).take(2))
            start.shoot(main, "vehicle-order-detail")
            // Row 1 opens the date dialog, which lives on the order page's child fragment manager,
            // not on the tab's like the sheet and the tip.
            tap(rows.findViewHolderForAdapterPosition(1)!!.itemView)
            val orderPage = tab.page() as VehicleOrderFragment
            start.waitUntil { (orderPage.childFragmentManager.findFragmentByTag("date") as DialogFragment?)?.view != null }
            val date = (orderPage.childFragmentManager.findFragmentByTag("date") as DialogFragment).requireView()
            val picker = date.findViewById<DatePicker>(R.id.datepick)
            // Positions are zero-based: the index of 2024 in the year list, month 2 for March and
            // day 14 for the 15th, which gives 2024-03-15.
            picker.yearPicker.setCurrentPosition(picker.yearPicker.dataList.indexOf(2024), false)
            picker.monthPicker.setCurrentPosition(2, false)
            picker.dayPicker.setCurrentPosition(14, false)
            tap(date.findViewById<android.view.View>(R.id.ok))
            // Waits until the order in use carries a createAt other than the seeded one; createAt
            // is in seconds, so it is multiplied by 1000 before formatting.
            start.waitUntil { TeslaManager.getInstance().usingVehicleOrder.value?.createAt != 1_700_000_000L }
            val picked = TeslaManager.getInstance().usingVehicleOrder.value!!.createAt!! * 1000
            assertEquals("2024-03-15", java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date(picked)))
            // the order's row dates it as the sheet does
            val time = { page.optionList.getChildAt(0).findViewById<android.widget.TextView>(R.id.time).text.toString() }
            // The list row updates after the order value does, so it gets its own wait before the
            // assert.
            start.waitUntil { time() == "2024-03-15" }
            assertEquals("2024-03-15", time())
            start.shoot(main, "vehicle-order-date-picked")
        } finally {
            // Runs even when an assertion fails, so a failing test still shuts down the
            // environment it started.
            start.stop()
        }
    }
}
