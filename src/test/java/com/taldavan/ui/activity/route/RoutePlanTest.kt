/*
 * Plans a drive under Robolectric against the test server's stations and places, starting from a
 * simulated GPS fix. The test seeds two stations and two places, sets the range in the map's
 * filter and opens route planning from the map. It uses pickDestination to choose each destination
 * through the map search, then reads the plan from the view model and the screen's texts. toast
 * reads the failure message however the toast carries its text, and station and place build the
 * records the server's lists hold.
 */
package com.taldavan.ui.activity.route

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.databinding.MapFragmentBinding
import com.taldavan.map.model.RoutePlan
import com.taldavan.start.AndroidStart
import com.taldavan.ui.fragment.map.MapFragment
import com.taldavan.ui.fragment.map.MapSearchFragment
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.taldavan.start.tap

/**
 * The map's route button opens route planning from the device's location; the destination is
 * found by the map search, and the drive is planned for the range set in the map's filter: it
 * stops at the charger on the way, and the chargers along it are listed. A destination no charger
 * makes reachable gets the code's failure message.
 */
@RunWith(RobolectricTestRunner::class)
class RoutePlanTest {

    @Test
    fun driveStopsAtTheChargerOnTheWay() {
        val start = AndroidStart()
        try {
            val data = start.server.data
            // Going from the device (39.90, 116.40) to the hotel (39.08, 117.20), the sc station
            // at 39.52, 116.70 becomes the stop. The gb2015 station at 39.70, 116.55 lies on the
            // first leg and is only expected among the stations along it.
            data.stations += station("sc1", 1, "Langfang Supercharger", 39.52, 116.70, "sc")
            data.stations += station("gb1", 2, "Guangyang Service Area", 39.70, 116.55, "gb2015")
            data.places += place("p1", "Harbour Hotel", 39.08, 117.20)
            data.places += place("p2", "Far Lake Lodge", 31.00, 121.00)
            // simulateLocation hands this fix, stamped with the current time, to the location
            // manager, and the route is planned from it.
            val gps = Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.90; longitude = 116.40; time = System.currentTimeMillis() }
            shadowOf(start.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(gps)

            val main = start.main()
            start.tab(main, 0)
            val map = main.supportFragmentManager.fragments.filterIsInstance<MapFragment>().single()
            // The first type button opens the filter; its seek bar is set to 80 before confirming.
            tap(map.dataBinding.firstTypeBtn)
            start.idle()
            map.dataBinding.btnFilter.binding.seekBar.progress = 80
            tap(map.dataBinding.btnFilter.binding.confirmButton)

            // The third type button opens route planning.
            tap((map.dataBinding as MapFragmentBinding).thirdTypeBtn)
            val route = start.next() as DrivingRouteActivity
            pickDestination(start, route, "harbour")
            // An item count of 3 marks the finished plan as drawn.
            start.waitUntil { route.dataBinding.routeDetailList.adapter?.itemCount == 3 }

            // Each step's to is where that step ends: the first ends at the sc station and the
            // second at the hotel, with gb1 listed alongside the first step.
            val plan = route.viewModel.routeResponse.value!!.scPreferred!!.steps
            assertEquals(listOf(39.52 to 116.70, 39.08 to 117.20), plan.map { it.to.latitude to it.to.longitude })
            assertEquals("Langfang Supercharger", plan[0].to.title)
            assertEquals(listOf("gb1"), plan[0].alongsideStation.map { it.objectId })
            // Both texts count one charging stop, matching the single intermediate step.
            assertEquals("超充优先   补电1次", route.dataBinding.routeTypeSuperChargeCount.text.toString())
            assertEquals("中途补电:1次", route.dataBinding.routeDetailChargeCount.text.toString())
            val rows = (route.dataBinding.routeDetailList.adapter as app.ui.map.RouteStepAdapter).data
            assertEquals(39.08, (rows.last() as RoutePlan.DrivingStep).to.latitude, 1e-9)

            // No charger brings the far destination within range.
            ShadowToast.reset()
            pickDestination(start, route, "far lake")
            start.waitUntil { toast() != null }
            assertEquals("路径规划失败", toast())
        } finally {
            start.stop()
        }
    }


    /** The text of the toast shown last (ToastUtils' toasts carry it in their view). */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()
        ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Taps the destination field and picks the first place the search finds for [keyword]. */
    private fun pickDestination(start: AndroidStart, route: FragmentActivity, keyword: String) {
        // The confirm button opens the search fragment tagged map-search, which is awaited until
        // resumed before its input is used.
        tap((route as DrivingRouteActivity).dataBinding.confirmButton)
        start.waitUntil { route.supportFragmentManager.findFragmentByTag("map-search")?.isResumed == true }
        val search = route.supportFragmentManager.findFragmentByTag("map-search") as MapSearchFragment
        search.dataBinding.searchInput.setText(keyword)
        // The first row the list drew, once it shows a place found for the keyword.
        fun firstRow() = search.dataBinding.recyclerView.layoutManager!!.findViewByPosition(0)
        // Setting the text starts the search. The wait lower-cases the title before comparing, so
        // keywords must be passed in lower case.
        start.waitUntil { firstRow()?.findViewById<TextView>(com.taldavan.R.id.textTitle)?.text?.toString()?.lowercase()?.contains(keyword) == true }
        tap(firstRow()!!)
        // idle lets the pick return to the route screen and the planning begin.
        start.idle()
    }

    /**
     * The records use the server's field names. Between the two stations, only the id, nid, title,
     * coordinates and location_type differ.
     */
    private fun station(id: String, nid: Long, title: String, lat: Double, lon: Double, type: String) = linkedMapOf<String, Any?>(
        "objectId" to id, "nid" to nid, "title" to title, "longitude" to lon, "latitude" to lat, "country" to "CN",
        "hotel" to false, "is_new" to false, "ac_pile" to 0, "dc_pile" to 6, "available_stalls" to 4, "total_stalls" to 6,
        "site_closed" to false, "address" to "G2 Expressway", "elevation" to null, "location_type" to type,
        "company" to "Taldavan", "tel" to "400-100", "otherinfo" to null, "updatedAt" to "2024-01-01T00:00:00Z",
    )

    /**
     * Places are what the map search finds; only the name and coordinates vary between the two.
     */
    private fun place(id: String, name: String, lat: Double, lon: Double) = linkedMapOf<String, Any?>(
        "id" to id, "name" to name, "address" to "1 Harbour Rd", "district" to "Binhai", "latitude" to lat, "longitude" to lon,
    )
}
