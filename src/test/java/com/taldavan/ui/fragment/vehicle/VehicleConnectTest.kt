package com.taldavan.ui.fragment.vehicle

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ItemBaseBinding
import app.databinding.MeFragmentBinding
import app.databinding.VehicleContainerBinding
import com.taldavan.ui.fragment.profile.me.MeFragment
import com.taldavan.ui.fragment.profile.me.UnBindCarActivity
import app.databinding.VehicleDashboardBinding
import app.databinding.ViewPagerBinding
import com.taldavan.R
import com.taldavan.start.AndroidStart
import com.taldavan.start.drawnRow
import com.taldavan.start.tap
import com.taldavan.start.shownWord
import com.taldavan.ui.activity.tesla.TeslaRevokeAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.fleet.FleetApi
import stub.fleet.Vehicle
import stub.server.AppServer
import stub.server.Response
import vehicle.dialog.VehicleNoPermissionDialog

/**
 * Connecting the carmaker account from the vehicle tab, against the fleet stand-in: the default page
 * offers it, the sign-in ends at the app's callback, the account's first vehicle is bound and the
 * dashboard shows its state; tapping the vehicle's title lists the account's vehicles to pick
 * another, whose name the dashboard then shows. A sign-in that leaves out a scope the dashboard needs
 * asks for it, the asking dialog closes as the carmaker's revoke page opens, and that page then brings
 * the connect page back, as unbinding the car from the me tab does; signed in again with every scope,
 * the dashboard shows with nothing asking.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class VehicleConnectTest {

    private fun AndroidStart.account(): String {
        server.data.signUp("Lin", PHONE)
        server.data.teslaLoginGotoUrls += mutableMapOf("display" to "大陆车辆", "name" to SIGN_IN_PAGE)
        addCar(Vehicle(11, "LRW3E7FA0LC000011", "Blue").apply { state = "online" })
        addCar(Vehicle(12, "LRW3E7FA0LC000012", "Red").apply { state = "online"; batteryLevel = 64 })
        return server.data.users.keys.single()
    }

    @Test
    fun connectsTheAccountAndBindsThePickedVehicle() {
        val start = AndroidStart()
        try {
            val userId = start.account()
            val main = start.main() as FragmentActivity
            start.tab(main, 2)
            assertTrue("logged out, the tab offers to connect", vehicleTab(main).page() is VehicleDefaultFragment)
            start.shoot(main, "vehicle-connect")
            start.logIn(main, PHONE)

            val tab = start.connectVehicle(main)
            assertTrue(start.server.data.teslaTokens[userId] in start.fleet.tokens)
            assertEquals("LRW3E7FA0LC000011", start.server.data.usingVehicles[userId]?.get("vin"))
            start.waitUntil { (tab.dataBinding as VehicleContainerBinding).titleText.text == "80" }
            val dashboard = tab.dashboard()!!.dataBinding as VehicleDashboardBinding
            assertEquals("Blue", dashboard.detailText2.text.toString())
            assertEquals("1987 km", dashboard.unitText.text.toString())
            assertEquals("已锁车", dashboard.valueText5.text.toString())
            assertTrue("the awake car's lock state shows", dashboard.valueText5.isShown)
            start.shoot(main, "vehicle-dashboard")

            tap((tab.dataBinding as VehicleContainerBinding).titleText)
            start.waitUntil { (tab.page() as? VehicleSelectFragment)?.adapter?.itemCount == 2 }
            val select = (tab.page() as VehicleSelectFragment).dataBinding as ViewPagerBinding
            // the user swipes the carousel, shown and of a size, to the next car
            assertTrue("a carousel a finger can swipe", select.pager.isShown && select.pager.width > 0 && select.pager.height > 0)
            select.pager.beginFakeDrag()
            select.pager.fakeDragBy(-select.pager.width * 0.6f)
            select.pager.endFakeDrag()
            start.waitUntil { select.pager.currentItem == 1 && select.pager.scrollState == ViewPager2.SCROLL_STATE_IDLE }
            // the card it stops on shows that car's picture
            val card = drawnRow(select.pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView, 1)
            start.waitUntil { card.findViewById<android.widget.ImageView>(R.id.imageView).drawable != null }
            start.shoot(main, "vehicle-select")
            tap(select.confirmBtn)
            start.waitUntil { start.server.data.usingVehicles[userId]?.get("id_s") == "12" }
            start.waitUntil { (tab.dataBinding as VehicleContainerBinding).titleText.text == "64" }
            assertEquals(2, start.server.data.accountVehicles[userId]?.size)
            assertEquals("64", (tab.dataBinding as VehicleContainerBinding).titleText.text.toString())
            val picked = tab.dashboard()!!.dataBinding as VehicleDashboardBinding
            start.waitUntil { picked.detailText2.text.toString() == "Red" }
            assertEquals("the dashboard names the picked car", "Red", picked.detailText2.text.toString())
            // scrolled to the car's name, as a user scrolls to it
            picked.detailText2.requestRectangleOnScreen(android.graphics.Rect(0, 0, picked.detailText2.width, picked.detailText2.height), true)
            start.shoot(main, "vehicle-dashboard-picked")
        } finally {
            start.stop()
        }
    }

    @Test
    fun aMissingScopeIsAskedForAndRevokingBringsConnectBack() {
        val start = AndroidStart()
        try {
            val userId = start.account()
            start.server.data.teslaRevokeUrl = "https://auth.tesla.cn/user/revoke/consent"
            val main = start.main() as FragmentActivity
            start.logIn(main, PHONE)

            val tab = start.signInVehicleAccount(main, "lin@example.com", FleetApi.SCOPES - "vehicle_device_data")
            start.waitUntil { main.supportFragmentManager.findFragmentByTag("no-permission") != null }
            val ask = main.supportFragmentManager.findFragmentByTag("no-permission") as VehicleNoPermissionDialog
            start.shoot(main, "vehicle-missing-scope")
            val button = (ask as DialogFragment).requireView().findViewById<View>(R.id.button)
            tap(button)

            val revoke = start.next() as TeslaRevokeAuthActivity
            // the dialog closes once its action is taken
            start.waitUntil { main.supportFragmentManager.findFragmentByTag("no-permission") == null }
            assertEquals(null, main.supportFragmentManager.findFragmentByTag("no-permission"))
            assertEquals(start.server.data.teslaRevokeUrl, shadowOf((revoke.dataBinding as app.databinding.WebViewBinding).webView).lastLoadedUrl)
            // The user revokes the app's access on the carmaker's page, which then tells the app.
            start.fleet.tokens -= start.server.data.teslaTokens[userId]!!
            val page = shadowOf((revoke.dataBinding as app.databinding.WebViewBinding).webView).getJavascriptInterface("jsInterface")
            // the page tells the app the access has changed: the app asks the user to confirm it; cancelled, the page stays
            page.javaClass.getMethod("update", String::class.java).invoke(page, "")
            fun cancel() = start.windows(revoke).drop(1).firstNotNullOfOrNull { start.shownWord(it, "取消") }
            start.waitUntil { (cancel()?.width ?: 0) > 0 }
            assertTrue("请确认访问权限是否已经更新?" in start.texts(start.windows(revoke).last()))
            tap(cancel()!!)
            start.waitUntil { start.windows(revoke).size == 1 }
            assertEquals(false, revoke.isFinishing)
            page.javaClass.getMethod("remove", String::class.java).invoke(page, "")
            start.waitUntil { revoke.isFinishing }
            assertEquals(null, start.server.data.teslaTokens[userId])
            start.waitUntil { tab.page() is VehicleDefaultFragment }
            assertTrue(tab.page() is VehicleDefaultFragment)
            start.waitUntil { tab.dashboard() == null }
            assertEquals("the revoked car's dashboard is gone, as before connecting", null, tab.dashboard())
            start.shoot(main, "vehicle-revoked")

            // signed in again with every scope, the dashboard shows and nothing asks any more
            start.connectVehicle(main)
            start.idle(1000)
            assertEquals(null, main.supportFragmentManager.findFragmentByTag("no-permission"))
            start.shoot(main, "vehicle-dashboard-all-scopes")
        } finally {
            start.stop()
        }
    }

    @Test
    fun unbindingTheCarFromTheMeTabBringsConnectBack() {
        val start = AndroidStart()
        try {
            val userId = start.account()
            val main = start.main() as FragmentActivity
            start.logIn(main, PHONE)
            // the server can't give the car's pictures now: the car is bound all the same
            start.server.mount(AppServer.GRAPHQL_HOST) { request ->
                if ("teslaVehicleViewCustomized" in request.body) Response.json(mapOf("data" to null, "errors" to listOf(mapOf("message" to "busy"))))
                else start.server.graphQL.answer(request)
            }
            val tab = start.connectVehicle(main)
            assertTrue("the bound car's dashboard shows", tab.dashboard()?.view?.isShown == true)
            start.waitUntil { tab.loadingView?.isShowing == false }
            assertTrue("the binding's loading goes", tab.loadingView?.isShowing == false)

            start.tab(main, 4)
            val me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
            tap((me.dataBinding as MeFragmentBinding).logoutButton)
            val unbind = start.next() as UnBindCarActivity
            tap((unbind.dataBinding as ItemBaseBinding).name)
            start.waitUntil { start.windows(unbind).any { it.findViewById<View>(R.id.md_button_positive) != null } }
            start.idle() // the dialog is drawn before the user taps it
            tap(start.windows(unbind).firstNotNullOf { it.findViewById<View>(R.id.md_button_positive) })
            start.waitUntil { unbind.isFinishing }
            assertEquals(null, start.server.data.teslaTokens[userId])
            assertEquals(null, start.server.data.usingVehicles[userId])
            start.tab(main, 2)
            start.waitUntil { tab.page() is VehicleDefaultFragment }
            assertTrue("the vehicle tab offers to connect again", tab.page() is VehicleDefaultFragment)
            start.waitUntil { tab.dashboard() == null }
            assertEquals("the unbound car's dashboard is gone, as before connecting", null, tab.dashboard())
            start.shoot(main, "vehicle-unbound")
        } finally {
            start.stop()
        }
    }

    private companion object {
        const val PHONE = "+8613800000001"
    }
}
