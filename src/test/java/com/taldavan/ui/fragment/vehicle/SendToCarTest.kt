/*
 * Runs the send-to-car flow on AndroidStart. The test seeds an account, one place for the search
 * and a car, then logs in and connects. It opens SendToCarActivity from a dashboard card,
 * searches, taps send and reads the destination the car was given. Screenshots are taken of the
 * collapsed sheet and of the results.
 */
package com.taldavan.ui.fragment.vehicle

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.databinding.VehicleDashboardBinding2
import com.taldavan.R
import com.taldavan.start.AndroidStart
import com.taldavan.start.tap
import com.taldavan.ui.activity.vehicle.SendToCarActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.fleet.Vehicle

/**
 * Sending a place to the car from the dashboard: the place searched for and picked goes through the
 * app's server to the vehicle in use, which then holds it as its destination.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class SendToCarTest {

    @Test
    fun thePickedPlaceBecomesTheCarsDestination() {
        val start = AndroidStart()
        try {
            start.server.data.signUp("Lin", "+8613800000001")
            // The place the map's search finds for the typed words.
            start.server.data.places += linkedMapOf<String, Any?>(
                "id" to "B00155L3YF", "name" to "人民广场", "address" to "黄浦区人民大道", "district" to "上海市",
                "latitude" to 31.2317, "longitude" to 121.4726,
            )
            start.server.data.teslaLoginGotoUrls += mutableMapOf("display" to "大陆车辆", "name" to SIGN_IN_PAGE)
            // The car returned here is the one whose destination the later wait and assertions
            // read.
            val car = start.addCar(Vehicle(11, "LRW3E7FA0LC000011", "Blue").apply { state = "online" })
            val main = start.main() as FragmentActivity
            start.logIn(main, "+8613800000001")
            val tab = start.connectVehicle(main)

            // mboundView34 is the card that opens the send-to-car page. The cast fails if the
            // dashboard is bound to a different layout.
            val card = (tab.dashboard()!!.dataBinding as VehicleDashboardBinding2).mboundView34
            // The card lies below the dashboard's first screen: the user scrolls down to it.
            card.requestRectangleOnScreen(android.graphics.Rect(0, 0, card.width, card.height), true)
            // Lets the scroll settle before the tap, so the card is on screen where the tap lands.
            start.idle()
            tap(card)
            val send = start.next() as SendToCarActivity
            // The search sheet starts collapsed under the map, its field at the top.
            start.shoot(send, "send-to-car")
            // searchToSend types the words and returns the result row, which is the place seeded
            // above.
            val row = start.searchToSend(send, "人民广场")
            start.shoot(send, "send-to-car-results")
            tap(row.findViewById<View>(R.id.send))
            // The send reaches the car through the server, not at once, so the test waits for it
            // before reading.
            start.waitUntil { car.destination != null }
            // The seeded coordinates reach the car unchanged, and the place's name arrives under
            // title: 31.2317, 121.4726 and 人民广场.
            assertEquals(31.2317, car.destination?.get("latitude"))
            assertEquals(121.4726, car.destination?.get("longitude"))
            assertEquals("人民广场", car.destination?.get("title"))
        } finally {
            start.stop()
        }
    }
}
