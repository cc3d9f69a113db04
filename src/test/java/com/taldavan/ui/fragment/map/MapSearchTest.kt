/*
 * Fills the fake server with places and a station, opens the map tab, and drives its search page
 * through typed keywords and row taps. The openSearch helper taps the toolbar and waits for the
 * child fragment tagged "map-search", so each search begins on a resumed page. The first search
 * checks which entries match and in what order. Picking a row must move both the selected marker
 * and the camera to that place. A second search page with a blank keyword must keep the earlier
 * pick, and shows that the pick is remembered between openings.
 */
package com.taldavan.ui.fragment.map

import androidx.fragment.app.FragmentActivity
import com.amap.api.services.core.PoiItem
import com.taldavan.start.AndroidStart
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.taldavan.start.tap

/**
 * The map's search box finds the stored places and charging stations whose name or address holds the
 * keyword; picking one marks it and centres the map on it. A blank keyword starts no search: the
 * list keeps the places picked before.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class MapSearchTest {

    @Test
    fun pickedPlaceCentresTheMap() {
        val start = AndroidStart()
        try {
            start.server.data.places += place("p1", "Century Park", "1001 Jinxiu Rd", 31.2196, 121.5440)
            start.server.data.places += place("p2", "Harbour Mall", "88 Century Ave", 31.2390, 121.5020)
            start.server.data.places += place("p3", "Old Town Library", "5 West St", 31.2200, 121.4800)
            // This station's title contains the keyword, so one search mixes stations with places.
            start.server.data.stations += linkedMapOf<String, Any?>(
                "objectId" to "s1", "title" to "Century Supercharger", "address" to "9 Dongfang Rd", "latitude" to 31.2250,
                "longitude" to 121.5300, "location_type" to "sc", "updatedAt" to "2024-01-01T00:00:00Z",
            )
            val main = start.main()
            start.tab(main, 0)
            val map = main.supportFragmentManager.fragments.filterIsInstance<MapFragment>().single()

            val search = openSearch(start, map)
            search.dataBinding.searchInput.setText("century")
            start.waitUntil { search.adapter.data.size == 3 }
            // Matching ignores case: "century" finds two titles and also the mall through its
            // address "88 Century Ave", while the library matches neither field and is left out,
            // giving three entries.
            assertEquals(listOf("Century Park", "Century Supercharger", "Harbour Mall"), search.adapter.data.map { (it as PoiItem).title })

            // The list draws a row for each place found; the user taps the third.
            start.waitUntil { search.dataBinding.recyclerView.childCount == 3 }
            assertEquals(listOf("Century Park", "Century Supercharger", "Harbour Mall"), rowTitles(search.dataBinding.recyclerView))
            start.shoot(main, "map-search")
            // findViewByPosition(2) is the third row, the mall, whose coordinates 31.2390,
            // 121.5020 the assertions below expect at the camera and the marker.
            tap(search.dataBinding.recyclerView.layoutManager!!.findViewByPosition(2)!!)
            // The wait compares latitude exactly, and the longitude is then checked within 1e-9.
            start.waitUntil { map.selectedMarker != null && map.aMap.cameraPosition.target.latitude == 31.2390 }
            assertEquals(121.5020, map.aMap.cameraPosition.target.longitude, 1e-9)
            assertEquals(31.2390, map.selectedMarker!!.position.latitude, 1e-9)

            // A blank keyword searches nothing: the list shows what was picked before.
            val again = openSearch(start, map)
            // The reopened page fills with the earlier pick before any keyword is typed.
            start.waitUntil { again.adapter.data.isNotEmpty() }
            again.dataBinding.searchInput.setText("   ")
            // Nothing should change here, so there is no condition to wait on and a fixed idle is
            // used instead.
            start.idle(1000)
            assertEquals(listOf("Harbour Mall"), again.adapter.data.map { (it as PoiItem).title })
        } finally {
            start.stop()
        }
    }


    /** The first text of each row the list laid out, top to bottom. */
    private fun rowTitles(list: RecyclerView) = (0 until list.childCount).map { (list.getChildAt(it).findViewById<TextView>(com.taldavan.R.id.textTitle)).text.toString() }

    /** Taps the map's search box; the search page it opens. */
    private fun openSearch(start: AndroidStart, map: MapFragment): MapSearchFragment {
        tap(map.dataBinding.bindToolbar)
        // The tap adds the page asynchronously, so its tag is polled until the fragment is
        // resumed.
        start.waitUntil { map.childFragmentManager.findFragmentByTag("map-search")?.isResumed == true }
        return map.childFragmentManager.findFragmentByTag("map-search") as MapSearchFragment
    }

    /**
     * Builds a place row in the shape the fake server stores; only the name, address and
     * coordinates affect what this test checks.
     */
    private fun place(id: String, name: String, address: String, lat: Double, lon: Double) = linkedMapOf<String, Any?>(
        "id" to id, "name" to name, "address" to address, "district" to "Pudong", "adcode" to "310115",
        "typecode" to "110101", "tel" to "", "latitude" to lat, "longitude" to lon,
    )
}
