package com.taldavan.ui.fragment.map

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.taldavan.manager.StationManager
import com.taldavan.pojo.StationBean
import com.taldavan.start.AndroidStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Instant
import com.taldavan.start.tap

/**
 * The station sync after the splash fills the local store from the server, and the map tab shows
 * the stored stations as markers; the type buttons narrow them, the filter panel keeps its range;
 * a second start pulls only when something changed, and an offline one keeps what is stored.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class MapStationsTest {

    @Test
    fun storedStationsShowOnTheMap() {
        val start = AndroidStart()
        try {
            start.server.data.stations += station("s1", 1, "Central Supercharger", 39.915, 116.40, "sc")
            start.server.data.stations += station("d1", 2, "Hotel Destination", 39.90, 116.38, "dc")
            val main = start.main()
            start.tab(main, 0)
            val map = mapOf(main)
            start.waitUntil { shown(map) == setOf("s1") }
            assertEquals("the map shows the superchargers first", setOf("s1"), shown(map))

            tap(map.dataBinding.fifthButton) // destination chargers on
            start.waitUntil { shown(map) == setOf("s1", "d1") }
            start.shoot(main, "map-stations")
            tap(map.dataBinding.eighthButton) // superchargers off
            start.waitUntil { shown(map) == setOf("d1") }
            assertEquals(setOf("d1"), shown(map))

            // The filter, route and send-to-car buttons show on the map as it opens.
            assertEquals(listOf("筛选", "路线", "发送到车"), listOf(map.dataBinding.firstTypeBtn, map.dataBinding.thirdTypeBtn, map.dataBinding.ninthButton).map { assertTrue(it.isShown); it.text.toString() })
            tap(map.dataBinding.firstTypeBtn)
            assertEquals(View.VISIBLE, map.dataBinding.btnFilter.visibility)
            assertEquals("the slider reaches the code's 350 km", 350, map.dataBinding.btnFilter.binding.seekBar.max)
            map.dataBinding.btnFilter.binding.seekBar.progress = 80
            start.idle()
            assertEquals("the filter shows the distance set", "80km", map.dataBinding.btnFilter.binding.titleText.text.toString())
            start.shoot(main, "map-filter")
            tap(map.dataBinding.btnFilter.binding.confirmButton)
            assertEquals(View.GONE, map.dataBinding.btnFilter.visibility)
            start.waitUntil { planDistance() == "80" }
            assertEquals("80", planDistance())

            // A second start with nothing changed pulls nothing: the stored rows stay as they were.
            val before = stored()
            restart(start)
            assertEquals(before, stored())

            // A change the server stamps before the phone's own clock (the server's behind) is pulled too: the pull sends the server's marker.
            start.server.data.stations[1]["title"] = "Hotel Destination West"
            start.server.data.stations[1]["updatedAt"] = "2024-06-01T00:00:00Z"
            restart(start)
            assertEquals("Hotel Destination West", stored().single { it.objectId == "d1" }.title)

            // A changed station is pulled on the next start.
            start.server.data.stations[1]["title"] = "Hotel Destination East"
            start.server.data.stations[1]["updatedAt"] = Instant.now().toString()
            restart(start)
            assertEquals("Hotel Destination East", stored().single { it.objectId == "d1" }.title)

            // Offline, the start keeps the stored stations and the map still shows them.
            start.server.stop()
            val offline = restart(start)
            assertTrue("allStations" in lastPull(start).outputData.getStringArray("failed")!!)
            start.tab(offline, 0)
            start.waitUntil { shown(mapOf(offline)) == setOf("s1") }
            assertEquals(setOf("s1"), shown(mapOf(offline)))
        } finally {
            start.stop()
        }
    }


    private fun mapOf(main: FragmentActivity) = main.supportFragmentManager.fragments.filterIsInstance<MapFragment>().single()

    /** The stations whose markers the map holds. */
    private fun shown(map: MapFragment) =
        map.aMap.mapScreenMarkers.mapNotNull { (it.`object` as? StationBean)?.objectId }.toSet()

    private fun planDistance() = runBlocking { StationManager.getInstance().getStationPlanData(StationManager.DataKey.PLAN_DISTANCE).first() }

    private fun stored() = runBlocking {
        StationManager.getInstance().dao.observeStationsInBounds(-180.0, 180.0, -90.0, 90.0, StationBean.StationType.values().map { it.name }.toSet()).first()
    }.sortedBy { it.objectId }

    private fun lastPull(start: AndroidStart): WorkInfo =
        WorkManager.getInstance(start.app).getWorkInfosForUniqueWork("station_pull_one_time").get().last()

    /** Opens the app again from its icon, up to MainActivity, and waits for the station pull it starts. */
    private fun restart(start: AndroidStart): FragmentActivity {
        val previous = lastPull(start).id
        start.launch()
        val main = start.next() as FragmentActivity
        start.waitUntil { lastPull(start).let { it.id != previous && it.state.isFinished && "allStations" in it.tags } }
        return main
    }

    private fun station(id: String, nid: Long, title: String, lat: Double, lon: Double, type: String) = linkedMapOf<String, Any?>(
        "objectId" to id, "nid" to nid, "title" to title, "longitude" to lon, "latitude" to lat, "country" to "CN",
        "hotel" to false, "is_new" to false, "ac_pile" to 2, "dc_pile" to 4, "available_stalls" to 3, "total_stalls" to 6,
        "site_closed" to false, "address" to "1 Main Rd", "elevation" to null, "location_type" to type,
        "company" to "Taldavan", "tel" to "400-100", "otherinfo" to null, "updatedAt" to "2024-01-01T00:00:00Z",
    )
}
