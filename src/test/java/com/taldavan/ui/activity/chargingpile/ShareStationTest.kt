package com.taldavan.ui.activity.chargingpile

import android.content.Intent
import app.databinding.UpPileBeforeFormBinding
import app.databinding.UpPileFormBinding2
import app.gartevex.UpPileSelectMapPoiListener
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldavan.graphql.MyShareStationsQuery
import com.taldavan.App
import com.taldavan.manager.AuthManager
import com.taldavan.pojo.AuthInfo
import com.taldavan.start.AndroidStart
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A signed-in user shares a personal charging pile: the contact form, a place picked on the map
 * screen (from the map service's search answer), the pile form, commit; the server then holds the
 * station as entered, owned by that user, and the user's list of shared stations shows it.
 */
@RunWith(RobolectricTestRunner::class)
class ShareStationTest {

    @Test
    fun sharedPileReachesServerAndList() {
        val start = AndroidStart()
        try {
            val token = start.server.data.signUp("Ann")
            val userId = start.server.data.userId(token)!!
            start.installProviders()
            (start.app as App).initSdks() // the user agreed to the privacy terms, as the splash screen asks
            runBlocking { AuthManager.getInstance().saveAuthInfo(AuthInfo(sessionToken = token, userId = userId, nickname = "Ann")) }
            start.waitUntil { AuthManager.getInstance().authReady }

            val before = start.start(Intent(start.app, UpPileBeforeFormActivity::class.java).putExtra("upType", 0))
            val contact = (before as UpPileBeforeFormActivity).dataBinding as UpPileBeforeFormBinding
            contact.nameInput.setText("Model 3")
            contact.remarkInput.setText("gate code 42")
            contact.submitButton.performClick()

            val map = start.next() as UpPileSelectMapActivity
            val place = PoiItem("p1", LatLonPoint(31.23, 121.47), "Garage B2", "88 Century Ave")
            UpPileSelectMapPoiListener(map).onPoiSearched(PoiResult.createPagedResult(null, null, null, null, 1, 1, arrayListOf(place)), 1000)
            start.waitUntil { map.adapter.value.data.isNotEmpty() }
            clickRow(map.adapter.value, 0)

            val form = start.next() as UpPileFormActivity
            val fields = form.dataBinding as UpPileFormBinding2
            fields.plateEdit.setText("88 Century Ave, B2")
            fields.vinEdit.setText("13800000000")
            fields.ownerEdit.setText("one wall box")
            fields.confirmButton.performClick()
            start.waitUntil { start.server.data.sharedStations.isNotEmpty() }

            val station = start.server.data.sharedStations.single()
            assertEquals(userId, station["owner"])
            assertEquals("88 Century Ave", station["title"])
            assertEquals("88 Century Ave, B2", station["address"])
            assertEquals("13800000000", station["tel"])
            assertEquals(31.23, (station["geoPoint"] as Map<*, *>)["latitude"])
            assertEquals("Model 3", station["company"])

            val list = start.start(Intent(start.app, GarteVexListActivity::class.java)) as GarteVexListActivity
            val rows = (list.dataBinding.recyclerView.adapter as BaseQuickAdapter<*, *>)
            start.waitUntil { rows.data.isNotEmpty() }
            assertEquals(station["objectId"], (rows.data.single() as MyShareStationsQuery.MyShareStation).objectId)
        } finally {
            start.stop()
        }
    }

    private fun clickRow(adapter: BaseQuickAdapter<*, *>, position: Int) {
        adapter.getOnItemClickListener()!!.onItemClick(adapter, android.view.View(adapter.context), position)
    }

}
