/*
 * Runs the shop tab end to end through AndroidStart. Each test seeds the server's data, starts the
 * main activity and switches to tab 3. It then reads what the web views show through
 * ShadowPageWebView, which the class's Config registers. The first test follows the cart from the
 * store page into YouZanDetailActivity, and the second seeds a mini-program path and checks the
 * toast. Each test stops its AndroidStart in a finally block, so it is torn down even when an
 * assertion fails.
 */
package com.taldavan.ui.fragment.shop

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.taldavan.R
import com.taldavan.start.AndroidStart
import com.taldavan.start.tap
import com.taldavan.start.ShadowPageWebView
import com.taldavan.ui.activity.shop.YouZanDetailActivity
import com.youzan.androidsdk.YouzanSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow

/**
 * The shop tab from the program's start: ShopFragment2 asks the server for the store page
 * (ShopUrlQuery) and shows it; its cart opens the store's page in YouZanDetailActivity, which signs
 * the user in to the store (LoginOrRigsterYZ) and shows their cart. When the server names a mini
 * program, the buttons open it, and without WeChat the user is told so.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowPageWebView::class])
class ShopTest {

    /**
     * The Robolectric shadow on this web view, whose lines hold the text of the page it shows.
     */
    private fun page(view: WebView) = Shadow.extract<ShadowPageWebView>(view)

    /**
     * single() fails the test unless exactly one ShopFragment2 is attached to the activity.
     */
    private fun shop(main: FragmentActivity) = main.supportFragmentManager.fragments.filterIsInstance<ShopFragment2>().single()

    @Test
    fun shopTabShowsTheStoreAndTheCartSignsTheUserIn() {
        val start = AndroidStart()
        try {
            val data = start.server.data
            data.storeName = "示例商店"
            data.goods += mutableMapOf<String, Any?>("title" to "车载充电器", "price" to "199.00")
            data.goods += mutableMapOf<String, Any?>("title" to "脚垫", "price" to "299.00")
            data.mall["url"] = "https://shop.example/v2/feature/home"
            // The account exists on the server before the app starts, so the later logIn finds it.
            data.signUp("Lin", "+8613800000002")
            val main = start.main()
            val userId = start.logIn(main, "+8613800000002")
            start.tab(main, 3)
            val store = page(shop(main).dataBinding.webView)
            // The page fills in only after the server answers, so its lines are read once some
            // have arrived.
            start.waitUntil { store.lines.isNotEmpty() }
            // Each good reads as its title, a space and its price after ¥, in the order the goods
            // were added: title 车载充电器 with price 199.00 gives 车载充电器 ¥199.00.
            assertEquals(listOf("示例商店", "车载充电器 ¥199.00", "脚垫 ¥299.00"), store.lines)
            start.shoot(main, "shop-store")

            // The cart and the search show from the start, before the page scrolls.
            for (icon in listOf(shop(main).dataBinding.iconBack, shop(main).dataBinding.iconShare)) {
                // A view that is shown, enabled and of a nonzero size is one a finger can reach,
                // so the tap below means something.
                assertTrue(icon.isShown && icon.isEnabled && icon.width > 0 && icon.height > 0)
            }
            tap(shop(main).dataBinding.iconBack)
            val cart = start.next() as YouZanDetailActivity
            val cartPage = page(start.find<WebView>(cart.dataBinding.browser)!!)
            start.waitUntil { cartPage.lines.contains("Lin 的购物车") }
            assertEquals(listOf("购物车", "Lin 的购物车", "购物车是空的"), cartPage.lines)
            // The SDK now holds a token for the same store account the server keeps for this user.
            assertEquals(data.storeAccounts[userId], YouzanSDK.token?.yzOpenId)
        } finally {
            start.stop()
        }
    }

    @Test
    fun miniProgramStoreWithoutWeChatSaysSo() {
        val start = AndroidStart()
        try {
            start.server.data.mall["url"] = "https://shop.example/v2/feature/home"
            start.server.data.mall["wxPath"] = "pages/home/index"
            val main = start.main()
            start.tab(main, 3)
            // Waits until the fragment has taken the server's answer naming a mini program, so
            // that the tap below goes the mini-program way.
            start.waitUntil { shop(main).isMiniProgram }
            val search = shop(main).dataBinding.iconShare
            assertTrue(search.isShown && search.isEnabled && search.width > 0)
            tap(search)
            // No WeChat is installed on the test device, so the tap ends in the toast from the
            // wx_not_install string.
            assertEquals(main.getString(R.string.wx_not_install), start.toast())
        } finally {
            start.stop()
        }
    }
}
