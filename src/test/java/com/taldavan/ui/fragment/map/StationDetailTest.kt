/*
 * Drives one long scenario under Robolectric against a stubbed server and vehicle fleet. It seeds
 * a station, four comments, and a logged-in user whose in-use car is a fleet vehicle, then opens
 * the map tab and taps the station's marker through real touch events. The detail sheet, the
 * all-comments sheet and the map-app list are found by fragment tag, so each check first waits for
 * its tagged fragment. Later steps share the same map, car and list objects, so order matters: the
 * list opened for the removed-app case is the one used for send-to-car, and toasts are reset
 * before the parking-lock check.
 */
package com.taldavan.ui.fragment.map

import android.content.pm.PackageInfo
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.common.ActivityStack
import app.common.MapNavigator
import app.databinding.MapFragmentBinding
import app.databinding.StationDetailBinding
import app.databinding.StationDetailSheetBinding
import com.amap.api.maps.model.Marker
import com.taldavan.R
import com.taldavan.start.AndroidStart
import com.taldavan.ui.activity.vehicle.SendToCarActivity
import androidx.recyclerview.widget.RecyclerView
import com.taldavan.ui.station.StationCommentsSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.fleet.Vehicle
import com.taldavan.start.tap
import com.taldavan.start.shownWord
import com.taldavan.ui.fragment.vehicle.searchToSend

/**
 * A tap on a station's marker opens its sheet with the station's data and comments; navigate
 * offers the map apps installed (and says so when the app picked is gone) and sends the place to
 * the car; the parking-lock button opens the unlock page the server gives; the send-to-car screen
 * sends a place found by keyword to the vehicle.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StationDetailTest {

    /**
     * One activity, server and car run through every step, so each step starts from the state the
     * step before it left.
     */
    @Test
    fun stationSheetNavigatesSendsToCarAndUnlocksParking() {
        val start = AndroidStart()
        // The finally block runs teardown even when an assertion fails.
        try {
            val data = start.server.data
            data.stations += station()
            data.signUp("Lin", "+8613800000001")
            // Bob signs up with no phone number and is never logged in; his id only marks him as
            // the author of the comments.
            val bob = data.userId(data.signUp("Bob"))!!
            // Comment i gets i likes and a creation time one day after comment i-1, so c3 is the
            // newest and c0 the oldest.
            for ((i, text) in listOf("all four stalls worked", "fast and clean", "queue at six", "one stall down").withIndex()) {
                data.stationComments += linkedMapOf(
                    "objectId" to "c$i", "stationId" to "s1", "userId" to bob, "succeed" to true, "commentText" to text,
                    "chargePort" to "A$i", "likes" to i, "createdAt" to "2024-05-0${i + 1}T10:00:00",
                )
            }
            val main = start.main()
            val userId = start.logIn(main, "+8613800000001")
            // The token is registered with the fleet stub and stored on the server for the
            // logged-in user, and that user's in-use vehicle names the stub car by id and VIN, so
            // send-to-car reaches car.
            start.fleet.tokens += "fleet-token"
            val car = start.fleet.add(Vehicle(11, "LRW3E7FA0LC000011", "Blue"))
            data.teslaTokens[userId] = "fleet-token"
            data.usingVehicles[userId] = mapOf("id" to "11", "id_s" to "11", "vin" to car.vin)
            start.tab(main, 0)
            val map = main.supportFragmentManager.fragments.filterIsInstance<MapFragment>().single()
            // Markers load asynchronously after the tab opens, so a tap before this would find no
            // marker.
            start.waitUntil { map.aMap.mapScreenMarkers.isNotEmpty() }

            tap(map, map.aMap.mapScreenMarkers.first())
            // Waiting on the view model's comments, not just on the fragment, makes sure the
            // fields asserted below are filled.
            start.waitUntil { (map.childFragmentManager.findFragmentByTag("station-detail") as StationDetailSheet?)?.viewModel?.commentsData?.value != null }
            val sheet = map.childFragmentManager.findFragmentByTag("station-detail") as StationDetailSheet
            val fields = DataBindingUtil.getBinding<StationDetailBinding>(sheet.requireView())!!
            start.idle()
            assertEquals("Central Supercharger", fields.nameText.text.toString())
            // The same binding is cast to the sheet's own binding type to reach its address field.
            assertEquals("9 Dongfang Rd", (fields as StationDetailSheetBinding).addressText.text.toString())
            assertEquals("the station's elevation", "海拔4米", start.shownWord(sheet.requireView(), "海拔4米")?.text?.toString())
            // Three of the four comments show, newest first: c3, c2 and c1, with the oldest, c0,
            // left out.
            assertEquals(listOf("one stall down", "queue at six", "fast and clean"), sheet.viewModel.commentsData.value!!.edges.map { it!!.node!!.commentText })

            // The comments line opens the sheet of all the station's comments, a row for each.
            assertEquals("查看全部4条评论", fields.countText.text.toString())
            start.shoot(main, "station-detail")
            tap(fields.countText)
            // childCount counts laid-out rows, so this waits until the list has bound all four
            // comments.
            start.waitUntil { (sheet.childFragmentManager.findFragmentByTag("station-comments") as StationCommentsSheet?)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.childCount == 4 }
            val comments = sheet.childFragmentManager.findFragmentByTag("station-comments") as StationCommentsSheet
            val rows = comments.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            assertEquals(4, rows.childCount)
            // Each row must hold at least one non-blank text somewhere in its view tree.
            assertTrue((0 until rows.childCount).all { start.texts(rows.getChildAt(it)).any { text -> text.isNotBlank() } })
            start.shoot(main, "station-comments")
            tap(comments.requireView().findViewById(R.id.closeBtn))
            start.idle()

            // Navigate: only the map app installed is offered, and it is asked for the route.
            shadowOf(start.app.packageManager).installPackage(PackageInfo().apply { packageName = "com.autonavi.minimap" })
            // Only one map-app package is installed, so the list shows that app's row and hides
            // the other.
            tap(fields.navigationButton)
            val apps = showingMapList(start, main)
            assertEquals(View.VISIBLE, apps.requireView().findViewById<View>(R.id.gaode).visibility)
            assertEquals(View.GONE, apps.requireView().findViewById<View>(R.id.baidu).visibility)
            assertEquals(listOf("高德地图", "发送到车", "取消"), listOf(R.id.gaode, R.id.send_car, R.id.cancel).map { apps.requireView().findViewById<TextView>(it).text.toString() })
            start.shoot(main, "map-navigate")
            tap(apps.requireView().findViewById(R.id.gaode))
            // Picking the app starts an activity whose data URI uses that app's scheme, which is
            // how the route request is handed over.
            assertEquals("amapuri", shadowOf(main).nextStartedActivity.data!!.scheme)

            // The app is gone by the time it is picked: the code's own message.
            tap(map, map.aMap.mapScreenMarkers.first())
            start.waitUntil { map.childFragmentManager.findFragmentByTag("station-detail")?.isResumed == true }
            val again = DataBindingUtil.getBinding<StationDetailBinding>(map.childFragmentManager.findFragmentByTag("station-detail")!!.requireView())!!
            tap(again.navigationButton)
            val list = showingMapList(start, main)
            // The package is removed after the list was built, so the row still shows and the pick
            // itself must find the app missing.
            shadowOf(start.app.packageManager).deletePackage("com.autonavi.minimap")
            tap(list.requireView().findViewById(R.id.gaode))
            start.idle()
            assertEquals("请先安装高德地图", toast())

            // Send to car: the vehicle's navigation gets the station.
            tap(list.requireView().findViewById(R.id.send_car))
            // The fleet stub records the navigation request on the car object, and the wait covers
            // the round trip through the server.
            start.waitUntil { car.destination != null }
            assertEquals(mapOf("latitude" to 39.915, "longitude" to 116.40, "title" to "Central Supercharger"), car.destination)

            // The parking lock: with no unlock page yet, the code's failure message; then the page.
            ShadowToast.reset()
            // With no unlock URL on the server, the lock button gives the failure toast; the reset
            // just before makes toast() null until this new toast appears.
            tap((map.dataBinding as MapFragmentBinding).iconView)
            start.waitUntil { toast() != null }
            assertEquals("解除地锁失败", toast())

            start.server.data.unlockParkingUrl = "https://lock.example/unlock?site=7"
            tap((map.dataBinding as MapFragmentBinding).iconView)
            // peek leaves the intent queued, so the next line can still take it with
            // nextStartedActivity.
            start.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
            assertEquals("https://lock.example/unlock?site=7", shadowOf(main).nextStartedActivity.dataString)

            // The send-to-car screen finds a place by keyword and sends it to the vehicle.
            start.server.data.places += linkedMapOf<String, Any?>(
                "id" to "p1", "name" to "Riverside Hotel", "address" to "2 Bund Rd", "district" to "Huangpu",
                "latitude" to 31.2400, "longitude" to 121.4900,
            )
            // The ninth button opens the send-to-car screen as a new activity, which next() picks
            // up.
            tap((map.dataBinding as MapFragmentBinding).ninthButton)
            val send = start.next() as SendToCarActivity
            // The lower-case keyword still finds the place titled Riverside Hotel.
            val row = start.searchToSend(send, "riverside")
            assertEquals("Riverside Hotel", send.adapter.data.single().name)
            tap(row.findViewById(R.id.send))
            start.waitUntil { car.destination?.get("title") == "Riverside Hotel" }
            assertEquals(mapOf("latitude" to 31.2400, "longitude" to 121.4900, "title" to "Riverside Hotel"), car.destination)

            // Turned while a station's sheet shows, the map is made again, without the sheet.
            send.finish()
            start.idle()
            tap(map, map.aMap.mapScreenMarkers.first())
            start.waitUntil { map.childFragmentManager.findFragmentByTag("station-detail")?.isResumed == true }
            // recreate rebuilds the activity as a configuration change would, so the new instance
            // is taken from the last entry in ActivityStack rather than from main.
            main.recreate()
            start.idle()
            val turned = (ActivityStack.getInstance().activities.last() as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MapFragment>().single()
            assertNull(turned.childFragmentManager.findFragmentByTag("station-detail"))
        } finally {
            start.stop()
        }
    }


    /** The text of the toast shown last (ToastUtils' toasts carry it in their view). */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()
        ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** A finger's tap on the marker's icon. */
    private fun tap(map: MapFragment, marker: Marker) {
        // The projection turns the marker's coordinates into pixel positions on the map view.
        val at = map.aMap.projection.toScreenLocation(marker.position)
        // The touch lands half the icon's height above that point, onto the icon drawn above it; a
        // 40 px tall icon would put the touch 20 px higher.
        val y = at.y - marker.icon.bitmap.height / 2f
        // Down and up share one down time and come 50 ms apart, a short press that the map takes
        // as a tap here.
        val time = SystemClock.uptimeMillis()
        map.dataBinding.mapView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.x.toFloat(), y, 0))
        map.dataBinding.mapView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, at.x.toFloat(), y, 0))
    }

    /**
     * The map-app list is a dialog fragment tagged mappopup on the activity, not on the map; it is
     * returned only once resumed.
     */
    private fun showingMapList(start: AndroidStart, main: FragmentActivity): MapNavigator.MapListDialog {
        start.waitUntil { main.supportFragmentManager.findFragmentByTag("mappopup")?.isResumed == true }
        return main.supportFragmentManager.findFragmentByTag("mappopup") as MapNavigator.MapListDialog
    }

    /**
     * The title, the address and the elevation of 4.0 are the values the sheet assertions expect
     * to see.
     */
    private fun station() = linkedMapOf<String, Any?>(
        "objectId" to "s1", "nid" to 1, "title" to "Central Supercharger", "longitude" to 116.40, "latitude" to 39.915,
        "country" to "CN", "hotel" to false, "is_new" to false, "ac_pile" to 0, "dc_pile" to 8, "available_stalls" to 5,
        "total_stalls" to 8, "site_closed" to false, "address" to "9 Dongfang Rd", "elevation" to 4.0, "location_type" to "sc",
        "company" to "Taldavan", "tel" to "400-100", "otherinfo" to "open 24h", "updatedAt" to "2024-01-01T00:00:00Z",
    )
}
