package com.taldavan.ui.activity.chargingpile

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.MapFragmentBinding
import app.databinding.MeFragmentBinding
import app.databinding.UpPileBeforeFormBinding
import app.databinding.UpPileBinding2
import app.databinding.UpPileFormBinding2
import app.databinding.UpPileProtocolBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldavan.graphql.MyShareStationsQuery
import com.taldavan.start.AndroidStart
import com.taldavan.ui.fragment.map.MapFragment
import com.taldavan.ui.fragment.profile.me.MeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.taldavan.start.shownWord
import com.taldavan.start.tap
import com.taldavan.start.tapWord

/**
 * A signed-in user shares a personal charging pile from the map tab: the pile kind, the terms, the contact
 * form, a place picked from those the map search finds around the map's centre, the pile form,
 * commit; the server then holds the station as entered, owned by that user, and the me tab's
 * shared chargers list it. A failed reload of that list empties it and stops its spinner.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class ShareStationTest {

    @Test
    fun sharedPileReachesServerAndList() {
        val start = AndroidStart()
        try {
            start.server.data.places += linkedMapOf<String, Any?>(
                "id" to "p1", "name" to "Garage B2", "address" to "88 Century Ave", "district" to "Dongcheng",
                "latitude" to 39.9095, "longitude" to 116.3980,
            )
            start.server.data.places += linkedMapOf<String, Any?>(
                "id" to "p2", "name" to "Airport Garage", "address" to "1 Airport Rd", "latitude" to 40.08, "longitude" to 116.58,
            )
            val main = start.main()
            val userId = start.logIn(main, "+8613800000003")
            start.tab(main, 0)
            val map = main.supportFragmentManager.fragments.filterIsInstance<MapFragment>().single()
            tap((map.dataBinding as MapFragmentBinding).secondTypeBtn)

            val kinds = start.next() as UpPileActivity
            start.shoot(kinds, "share-kinds")
            tap((kinds.dataBinding as UpPileBinding2).formCard) // a personal pile: the sharing terms first
            val terms = start.next() as UpPileProtocolActivity
            tap((terms.dataBinding as UpPileProtocolBinding).btnAgree)
            val before = start.next() as UpPileBeforeFormActivity
            val contact = before.dataBinding as UpPileBeforeFormBinding
            contact.nameInput.setText("Model 3")
            // Next waits for the contact's 11-digit phone.
            contact.remarkInput.setText("1390000000")
            start.idle()
            assertFalse(contact.submitButton.isEnabled)
            contact.remarkInput.setText("13900000000")
            start.idle()
            tap(contact.submitButton)

            // The picker lists the places the search finds within 1 km of the map's centre.
            val picker = start.next() as UpPileSelectMapActivity
            val places = (picker.dataBinding as app.databinding.MapListBinding).recyclerView
            start.waitUntil { picker.adapter.value.data.isNotEmpty() && places.childCount == 1 }
            assertEquals(listOf("Garage B2"), picker.adapter.value.data.map { it.poiItem?.title })
            start.shoot(picker, "share-pick-place")
            tap(places.getChildAt(0))

            val form = start.next() as UpPileFormActivity
            val fields = form.dataBinding as UpPileFormBinding2
            fields.plateEdit.setText("88 Century Ave, B2")
            fields.vinEdit.setText("13800000000")
            fields.ownerEdit.setText("one wall box")
            start.idle()
            // The pile's power: the choice opens as a sheet of rows, 交流 is picked and the form shows it.
            tap(fields.cancelButton)
            start.idle()
            val power = form.supportFragmentManager.findFragmentByTag("select_dialog_up_pile_type")!!.requireView()
            start.waitUntil { start.shownWord(power, "交流") != null }
            start.shoot(form, "share-power-choice")
            start.tapWord(power, "交流")
            start.waitUntil { fields.cancelButton.text.toString() == "交流" }
            tap(fields.confirmButton)
            start.waitUntil { start.server.data.sharedStations.isNotEmpty() }

            val station = start.server.data.sharedStations.single()
            assertEquals(userId, station["owner"])
            assertEquals("88 Century Ave", station["title"])
            assertEquals("88 Century Ave, B2", station["address"])
            assertEquals("13800000000", station["tel"])
            assertEquals(39.9095, (station["geoPoint"] as Map<*, *>)["latitude"])
            assertEquals("Model 3", station["company"])
            assertEquals(1.0, station["acPile"])

            // The me tab's shared chargers.
            start.tab(main, 4)
            val me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
            tap((me.dataBinding as MeFragmentBinding).sharedChargerItem)
            val list = start.next() as GarteVexListActivity
            val rows = list.dataBinding.recyclerView.adapter as BaseQuickAdapter<*, *>
            start.waitUntil { rows.data.isNotEmpty() && list.dataBinding.recyclerView.childCount == 1 }
            assertEquals(station["objectId"], (rows.data.single() as MyShareStationsQuery.MyShareStation).objectId)
            assertTrue("the row shows the station's title", "88 Century Ave" in start.texts(list.dataBinding.recyclerView.getChildAt(0)))
            // the station's status (waiting for review) stands in the view the screen colours by it
            assertEquals("pending", list.dataBinding.recyclerView.getChildAt(0).findViewById<android.widget.TextView>(com.taldavan.R.id.tv_status).text.toString())
            start.shoot(list, "share-my-chargers")

            // The server is gone when the user pulls to reload (after the loads the screen's create and resume started).
            start.idle(2000)
            start.server.stop()
            val swipe = list.dataBinding.swipeRefreshLayout
            swipe.isRefreshing = true
            refreshListener(swipe).onRefresh()
            start.waitUntil { !swipe.isRefreshing }
            assertFalse(swipe.isRefreshing)
            assertTrue(rows.data.isEmpty())
        } finally {
            start.stop()
        }
    }


    /** What a pull on the list runs: the listener the screen gave its refresh layout. */
    private fun refreshListener(swipe: SwipeRefreshLayout) =
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener
}
