/*
 * Walks one signed-in user from the me tab into BaseWebViewActivity, then calls the page's bridge
 * handlers one by one through ShadowPageWebView. Each call is checked for its effect on views,
 * fragments, the clipboard, toasts or the next activity started. Every call goes through a local
 * helper that idles the main looper afterwards, so work a handler posts lands before the next
 * assertion. Started activities are taken in order from start.next, and those not imported are
 * matched by simple class name.
 */
package com.taldavan.utils

import android.content.ClipboardManager
import android.content.Context
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.common.ActivityStack
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldavan.R
import com.taldavan.manager.AuthManager
import com.taldavan.pojo.ShareActionItem
import com.taldavan.start.AndroidStart
import com.taldavan.start.tap
import com.taldavan.start.ShadowPageWebView
import com.taldavan.ui.fragment.profile.me.MeFragment
import com.taldavan.ui.fragment.share.WebShareBottomSheetFragment
import com.taldavan.ui.fragment.vehicle.VehicleSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow

/**
 * The in-app web page (BaseWebViewActivity) reached from the me tab (refer a friend, then the
 * version history): it loads its page, and each handler the page calls through the bridge does
 * what it says: the session token, the share menu and its sheet (copy the link), WeChat links
 * without WeChat, the route sheet, a private message, another page, back, the vehicle key, log-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowPageWebView::class])
class WebPagesTest {

    /**
     * Reads the shadow Robolectric attached to the WebView, which records loaded URLs and answers
     * bridge calls.
     */
    private fun page(view: WebView) = Shadow.extract<ShadowPageWebView>(view)

    @Test
    fun pageLoadsAndItsBridgeHandlersAct() {
        val start = AndroidStart()
        try {
            // signUp returns a session, and userId turns it into the user's id, which is the key
            // for usingVehicles below.
            val lin = start.server.data.signUp("Lin", "+8613800000008").let { start.server.data.userId(it)!! }
            // Lin's car is in use, so the me tab offers to refer a friend.
            start.server.data.usingVehicles[lin] = mapOf("id" to "v1", "id_s" to "v1", "vin" to "LRW3E7EK0NC000001")
            // Wang is signed up by name only, and only the id is used, as the recipient of
            // sendPrivateMessage.
            val other = start.server.data.signUp("Wang").let { start.server.data.userId(it)!! }
            val main = start.main() as FragmentActivity
            start.logIn(main, "+8613800000008")
            // Tab index 4 holds the me tab, whose MeFragment must be the only one among the
            // activity's fragments for single() to pass.
            start.tab(main, 4)
            tap(main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single().dataBinding.openLoginButton)
            // The me tab's button and then subtitleText lead through VehicleSettingActivity to the
            // version history page, each step taking the newest started activity.
            tap((start.next() as VehicleSettingActivity).dataBinding.subtitleText)
            val web = start.next() as BaseWebViewActivity
            val view = web.dataBinding.webview
            assertEquals("https://www.vehicle-app.example/version", page(view).lastLoadedUrl)
            assertEquals("历史版本", web.dataBinding.title.text.toString())
            start.shoot(web, "web-page")

            // data defaults to an empty JSON object.
            fun call(name: String, data: String = "{}"): String? = page(view).call(name, data).also { start.idle() }

            assertEquals(AuthManager.getInstance().cachedAuthInfo!!.sessionToken, call("getUserToken"))

            // 分享 shows once the page enables sharing.
            assertFalse(web.dataBinding.right.isShown)
            // isShow true reveals the right-hand share action, and copyLink is what the sheet's
            // copy action later puts on the clipboard.
            call("setMenuShareParam", """{"isShow":true,"copyLink":"https://r.app.example/share/1"}""")
            assertTrue(web.dataBinding.right.isShown)
            start.shoot(web, "web-page-share")
            call("showShareActionSheet")
            val sheet = web.supportFragmentManager.findFragmentByTag("share-bottom-sheet") as WebShareBottomSheetFragment
            val actions = sheet.dataBinding.recyclerView.adapter as BaseQuickAdapter<*, *>
            // The copy action is found by its id rather than its position, so the list's order
            // does not matter. Scrolling to it binds its holder, which is null until then.
            val copy = (0 until actions.itemCount).first { (actions.getItem(it) as ShareActionItem).id == R.id.shareCopyLink }
            sheet.dataBinding.recyclerView.scrollToPosition(copy)
            start.idle()
            tap(sheet.dataBinding.recyclerView.findViewHolderForAdapterPosition(copy)!!.itemView)
            val clipboard = start.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            assertEquals("https://r.app.example/share/1", clipboard.primaryClip!!.getItemAt(0).text.toString())
            sheet.dismiss()

            call("openAppUniversalLink", """{"urlString":"weixin://dl/business/?t=abc"}""")
            // start.toast gives the latest toast's text, which must be the wx_not_install string.
            assertEquals(web.getString(R.string.wx_not_install), start.toast())

            call("showMapRouteSelectionActionSheet", """{"title":"超充站","longitude":121.5,"latitude":31.2}""")
            assertNotNull(web.supportFragmentManager.findFragmentByTag("mappopup"))

            // The handler answers 私信 back to the page and starts ChatActivity for the other user.
            assertEquals("私信", call("sendPrivateMessage", """{"userId":"$other","nickname":"Wang"}"""))
            assertEquals("ChatActivity", start.next()!!.javaClass.simpleName)

            call("openSharedKey")
            assertEquals("VehicleKeyMainActivity", start.next()!!.javaClass.simpleName)

            // Opening another page starts a second BaseWebViewActivity on the given URL, and
            // nativeBack on it finishes only that one.
            call("openAppWebview", """{"urlString":"https://c.app-host.example/appsetting"}""")
            val second = start.next() as BaseWebViewActivity
            assertEquals("https://c.app-host.example/appsetting", page(second.dataBinding.webview).lastLoadedUrl)
            page(second.dataBinding.webview).call("nativeBack", "{}")
            start.idle()
            assertTrue(second.isFinishing)
            // A page of another site, opened from this one, gets no token.
            call("openAppWebview", """{"urlString":"https://elsewhere.example/page"}""")
            val elsewhere = start.next() as BaseWebViewActivity
            assertEquals("", page(elsewhere.dataBinding.webview).call("getUserToken", "{}"))

            call("openLoginView")
            assertEquals("LoginActivity", start.next()!!.javaClass.simpleName)

            // Turned while its map sheet shows, the page's screen is made again, without the sheet.
            assertNotNull(web.supportFragmentManager.findFragmentByTag("mappopup"))
            // The map sheet from the route call is still on the first page's fragment manager, as
            // checked above, when the activity is recreated.
            web.recreate()
            start.idle()
            // The recreated activity is a new instance, found as the last entry of ActivityStack,
            // while the old one is destroyed.
            val turned = ActivityStack.getInstance().activities.last() as BaseWebViewActivity
            assertTrue(web.isDestroyed)
            assertNull(turned.supportFragmentManager.findFragmentByTag("mappopup"))
            // The new instance loads the version URL again.
            assertEquals("https://www.vehicle-app.example/version", page(turned.dataBinding.webview).lastLoadedUrl)
        } finally {
            // Runs even when an assertion fails, so the environment is always stopped.
            start.stop()
        }
    }
}
