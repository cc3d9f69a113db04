/*
 * Three Robolectric tests cover the vehicle tab's tools and the WeChat alerts screen, each filling
 * the test server through start.server.data before the app reads it. Tool confs are plain maps
 * built by tool and confTool. The server hands out every conf not marked isDeleted, and the app
 * chooses where each one opens. Pages under tools.example are answered by a mounted handler.
 * ShadowPageWebView records what a WebView loaded and lets a test call its bridge handlers by
 * name.
 */
package com.taldavan.ui.fragment.vehicle

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ToolbarCoordinatorBinding
import app.databinding.VehicleDashboardBinding
import com.taldavan.R
import com.taldavan.manager.AuthManager
import com.taldavan.start.AndroidStart
import com.taldavan.start.tap
import com.taldavan.start.ShadowPageWebView
import com.taldavan.ui.activity.vehicle.VehicleBindWechatActivity
import com.taldavan.ui.activity.web.WebPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import stub.fleet.Vehicle
import stub.server.Response

/**
 * The vehicle tab's tools and WeChat alerts: the dashboard's tools, as the server lists them, open
 * where their conf says (a tool meant to stay in the app opens in the tools sheet with the car's
 * model, another opens the web page); a tool of the dashboard's list opens its page in the app,
 * which asks the app for the user's session through its bridge; the WeChat alerts screen shows the
 * code a WeChat account scans to follow the vehicle and lets every follower go, and is refused while
 * no vehicle is in use.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowPageWebView::class])
class VehicleToolsTest {

    /**
     * Builds a tool conf in which only n and inApp vary: n sets its id, its title 工具n, its URL
     * path tn and its displayOrder. Both version ranges span 0.0.0 to 99.0.0.
     */
    private fun tool(n: Int, inApp: Boolean) = mutableMapOf<String, Any?>(
        "objectId" to "tool-$n", "title" to "工具$n", "gotoUrl" to "https://tools.example/t$n", "gotoUrlCategory" to "web_url",
        "isInApp" to inApp, "isDeleted" to false, "isService" to false, "requireLogin" to true, "requireCertified" to false,
        "displayOrder" to n, "platforms" to listOf("android"), "androidStartVersion" to "0.0.0", "androidEndVersion" to "99.0.0",
        "iosStartVersion" to "0.0.0", "iosEndVersion" to "99.0.0",
    )

    @Test
    fun aToolPageGetsTheSessionThroughItsBridge() {
        val start = AndroidStart()
        try {
            (1..4).forEach { start.server.data.tools += tool(it, inApp = it == 4) }
            // The tools' pages are another site's.
            start.server.mount("tools.example") { Response(200, "<html><title>胎压计算</title><body><p>前轮 2.9 bar</p></body></html>", "text/html") }
            val main = start.ownerWithVehicle()
            // dashboard() may return null, and the !! fails the test at once in that case.
            val dashboard = vehicleTab(main).dashboard()!!
            val list = (dashboard.dataBinding as VehicleDashboardBinding).recyclerView2
            // Of the four seeded tools only the fourth has isInApp true, and the list is expected
            // to hold a single row. The wait also needs that row bound, since
            // findViewHolderForAdapterPosition returns null for an unbound position.
            start.waitUntil { list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
            tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.content))
            // The tapped tool opens as a VehicleToolsH5Fragment tagged vehicle-tools-h5 on the
            // dashboard's child manager, and its view must exist before the WebView's shadow is
            // read.
            start.waitUntil { dashboard.childFragmentManager.findFragmentByTag("vehicle-tools-h5")?.view != null }
            val page = dashboard.childFragmentManager.findFragmentByTag("vehicle-tools-h5") as VehicleToolsH5Fragment
            val web = Shadow.extract<ShadowPageWebView>(page.dataBinding.webview)
            // startsWith lets the app append query parameters to t4; the loaded URL doubles as the
            // assert's message.
            assertTrue(web.lastLoadedUrl!!, web.lastLoadedUrl!!.startsWith("https://tools.example/t4"))
            assertEquals("工具4", page.dataBinding.title.text.toString())
            // getUserToken answers the cached session token while the page is on tools.example,
            // the host of the tool's conf URL.
            assertEquals(AuthManager.getInstance().cachedAuthInfo!!.sessionToken, web.call("getUserToken", "{}"))
            start.shoot(main, "vehicle-tool-page")
            // A page of another site that the tool's page leads to gets no token.
            page.dataBinding.webview.loadUrl("https://elsewhere.example/")
            assertEquals("", web.call("getUserToken", "{}"))
        } finally {
            start.stop()
        }
    }

    @Test
    fun wechatAlertsShowTheCodeAndLetFollowersGo() {
        val start = AndroidStart()
        try {
            val phone = "+8613800000022"
            // Signing up alone gives no vehicle in use. teslaLoginGotoUrls feeds the server's
            // choices query, and addCar puts an online car in place for start.connectVehicle
            // later.
            start.server.data.signUp("Lin", phone)
            start.server.data.teslaLoginGotoUrls += mutableMapOf("display" to "大陆车辆", "name" to SIGN_IN_PAGE)
            start.addCar(Vehicle(11, VIN, "Blue").apply { state = "online" })
            val main = start.main()
            val userId = start.logIn(main, phone)
            // The screen has only its manifest entry, which starts it; without a vehicle in use it is refused.
            val refused = start.start(Intent(start.app, VehicleBindWechatActivity::class.java))
            // The refusal is an AlertDialog whose first non-empty text is error_request_failed,
            // and its negative button finishes the activity.
            start.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            val retry = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(refused.getString(R.string.error_request_failed), start.texts(retry.window!!.decorView).first { it.isNotEmpty() })
            tap(retry.getButton(AlertDialog.BUTTON_NEGATIVE))
            // isFinishing turns true after the negative tap, so the refused instance is on its way
            // out before the vehicle is connected.
            start.waitUntil { refused.isFinishing }

            start.connectVehicle(main)
            // With a vehicle in use, the same intent now opens the screen. The server keeps each
            // user's alerts in wechatAlerts, a map holding linkCode and a followers set.
            val alerts = start.start(Intent(start.app, VehicleBindWechatActivity::class.java)) as FragmentActivity
            val screen = (alerts as VehicleBindWechatActivity).dataBinding as ToolbarCoordinatorBinding
            val code = start.server.data.wechatAlerts.getValue(userId)
            // The expected title joins wx.qrlink.example/ with the linkCode, read from the same
            // map the server answers from.
            start.waitUntil { screen.titleText.text == "wx.qrlink.example/${code["linkCode"]}" }
            // The back button stays hidden while the followers set is empty.
            assertFalse(screen.backButton.isShown)
            // A WeChat account scans the code and follows the vehicle (WeChat tells the server).
            @Suppress("UNCHECKED_CAST") (code["followers"] as MutableSet<String>).add("wx-openid-1")
            // The follower is added only on the server, so the screen is finished and started
            // again to load the followers anew.
            alerts.finish()
            val again = start.start(Intent(start.app, VehicleBindWechatActivity::class.java)) as VehicleBindWechatActivity
            val screen2 = again.dataBinding as ToolbarCoordinatorBinding
            // backButton shows once the new instance has loaded one follower.
            start.waitUntil { screen2.backButton.isShown }
            start.shoot(again, "vehicle-wechat-alerts")
            tap(screen2.backButton)
            // Tapping back raises a confirming AlertDialog, and idling lets it show before its
            // positive button is pressed.
            start.idle()
            tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
            // Both effects are awaited together: the server's set emptied and the button hidden
            // again.
            start.waitUntil { (code["followers"] as Set<*>).isEmpty() && !screen2.backButton.isShown }
            assertFalse(screen2.backButton.isShown)
        } finally {
            start.stop()
        }
    }

    /**
     * Like tool, but the caller gives id, title, url, inApp and order, and there is no isService
     * key.
     */
    private fun confTool(id: String, title: String, url: String, inApp: Boolean, order: Int) = mutableMapOf<String, Any?>(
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
            start.server.data.tools += confTool("t1", "充电记录", "https://tools.example/records", true, 1)
            start.server.data.tools += confTool("t2", "服务网点", "https://tools.example/service", false, 2)
            start.addCar(Vehicle(11, "LRW3E7FA0LC000011", "Blue").apply { state = "online" })
            val main = start.main() as FragmentActivity
            start.logIn(main, "+8613800000001")
            val tab = start.connectVehicle(main)
            val dashboard = tab.dashboard()!!
            // Waits on the view model's toolItems rather than on views, so both confs are loaded
            // before the cards are tapped.
            start.waitUntil { dashboard.getVehicleViewModel().toolItems.value?.size == 2 }

            // card3 opens the in-app conf t1 in the tools sheet, whose url argument gets carType
            // appended as a query after /records.
            tap((dashboard.dataBinding as VehicleDashboardBinding).card3)
            start.waitUntil { dashboard.childFragmentManager.findFragmentByTag("vehicle-tools-h5") != null }
            val sheet = dashboard.childFragmentManager.findFragmentByTag("vehicle-tools-h5")!!
            assertTrue(sheet.requireArguments().getString("url")!!.startsWith("https://tools.example/records?carType="))

            tap((dashboard.dataBinding as VehicleDashboardBinding).card4)
            // The out-of-app conf t2 starts WebPageActivity instead. Its config's url is compared
            // without its query, so parameters the app adds do not matter.
            val page = start.next() as WebPageActivity
            assertEquals("https://tools.example/service", page.intent.getParcelableExtra<com.taldavan.ui.activity.web.WebPageConfig>("config")?.url?.substringBefore('?'))
        } finally {
            start.stop()
        }
    }
}
