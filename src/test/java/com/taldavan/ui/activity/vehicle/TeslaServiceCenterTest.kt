/*
 * Checks that the service-centre map draws one marker for each server station whose location type
 * is switched on. station() builds rows whose coordinates spread out with nid, so no two markers
 * coincide. The activity is started straight from an Intent after main(), and markers are read
 * back by title from the map's on-screen marker list. Tapping type buttons adds or removes
 * markers, and a station with several types stays while any of its types is on.
 */
package com.taldavan.ui.activity.vehicle

import android.content.Intent
import android.view.View
import com.taldavan.R
import com.taldavan.start.AndroidStart
import com.taldavan.start.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The service centres' map (the screen has only its manifest entry, which starts it): it shows the
 * server's stores first (the encrypted service_stations answer), and each type the user toggles on
 * or off adds or takes off its markers.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class TeslaServiceCenterTest {

    /**
     * Longitude grows by 0.02 and latitude by 0.01 per nid. For example, nid 2 sits at 121.44,
     * 31.22 and nid 4 at 121.48, 31.24.
     */
    private fun station(nid: Long, title: String, vararg types: String) = mutableMapOf<String, Any?>(
        "nid" to nid, "title" to title, "longitude" to 121.40 + nid / 50.0, "latitude" to 31.20 + nid / 100.0, "country" to "CN",
        "hotel" to false, "is_new" to false, "ac_pile" to 2, "dc_pile" to 0, "address" to "上海市", "location_type" to types.toList(),
    )

    @Test
    fun theMapShowsTheStationsOfThePickedTypes() {
        val start = AndroidStart()
        try {
            start.server.data.serviceStations += station(1, "浦东服务中心", "service")
            start.server.data.serviceStations += station(2, "静安体验店", "store")
            start.server.data.serviceStations += station(3, "闵行钣喷中心", "taldavan-banpen")
            start.server.data.serviceStations += station(4, "虹桥体验店及服务中心", "store", "service")
            start.main()
            val map = start.start(Intent(start.app, TeslaServiceCenterActivity::class.java)) as TeslaServiceCenterActivity
            // Titles are read as a set, so marker order and repeated titles don't affect the
            // comparisons.
            val titles = { map.aMap.mapScreenMarkers.map { it.title }.toSet() }
            // Stations arrive asynchronously. At first only the two stations typed as store are
            // expected, as the assertion below fixes.
            start.waitUntil { titles().isNotEmpty() }
            assertEquals(setOf("静安体验店", "虹桥体验店及服务中心"), titles())

            // Turning service centres on adds station 1. Station 4 is already shown and counts
            // once in the set.
            tap(map.findViewById<View>(R.id.serviceCenter))
            start.waitUntil { titles().size == 3 }
            assertEquals(setOf("静安体验店", "虹桥体验店及服务中心", "浦东服务中心"), titles())
            start.shoot(map, "service-centres")
            // Stores off, body shops on: a store that is a service centre too stays.
            tap(map.findViewById<View>(R.id.store))
            tap(map.findViewById<View>(R.id.factory))
            start.waitUntil { "静安体验店" !in titles() && "闵行钣喷中心" in titles() }
            assertEquals(setOf("浦东服务中心", "虹桥体验店及服务中心", "闵行钣喷中心"), titles())
        } finally {
            start.stop()
        }
    }
}
