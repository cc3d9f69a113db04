package com.taldavan.ui.fragment.vehicle

import androidx.fragment.app.FragmentActivity
import app.databinding.VehicleDashboardBinding
import com.taldavan.start.AndroidStart
import com.taldavan.ui.activity.web.WebPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.fleet.Vehicle

/**
 * The dashboard's tools, as the server lists them: a tool meant to stay in the app opens in the
 * tools sheet with the car's model, another opens the web page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class VehicleToolsTest {

    private fun tool(id: String, title: String, url: String, inApp: Boolean, order: Int) = mutableMapOf<String, Any?>(
        "objectId" to id, "title" to title, "gotoUrl" to url, "gotoUrlCategory" to "web_url", "isInApp" to inApp,
        "displayOrder" to order, "androidStartVersion" to "0.0.0", "androidEndVersion" to "99.0.0", "iosStartVersion" to "0.0.0",
        "iosEndVersion" to "99.0.0", "isDeleted" to false, "platforms" to listOf("android"), "requireCertified" to false, "requireLogin" to true,
    )

    @Test
    fun toolsOpenWhereTheirConfSays() {
        val start = AndroidStart()
        try {
            start.server.data.signUp("Lin", "+8613800000001")
            start.server.data.teslaLoginGotoUrls += mutableMapOf("display" to "大陆车辆", "name" to SIGN_IN_PAGE)
            start.server.data.tools += tool("t1", "充电记录", "https://tools.example/records", true, 1)
            start.server.data.tools += tool("t2", "服务网点", "https://tools.example/service", false, 2)
            start.fleet.add(Vehicle(11, "LRW3E7FA0LC000011", "Blue").apply { state = "online" })
            val main = start.main() as FragmentActivity
            start.logIn(main, "+8613800000001")
            val tab = start.connectVehicle(main)
            val dashboard = tab.dashboard()!!
            start.waitUntil { dashboard.getVehicleViewModel().toolItems.value?.size == 2 }

            (dashboard.dataBinding as VehicleDashboardBinding).card3.performClick()
            start.waitUntil { dashboard.childFragmentManager.findFragmentByTag("vehicle-tools-h5") != null }
            val sheet = dashboard.childFragmentManager.findFragmentByTag("vehicle-tools-h5")!!
            assertTrue(sheet.requireArguments().getString("url")!!.startsWith("https://tools.example/records?carType="))

            (dashboard.dataBinding as VehicleDashboardBinding).card4.performClick()
            val page = start.next() as WebPageActivity
            assertEquals("https://tools.example/service", page.intent.getParcelableExtra<com.taldavan.ui.activity.web.WebPageConfig>("config")?.url?.substringBefore('?'))
        } finally {
            start.stop()
        }
    }
}
