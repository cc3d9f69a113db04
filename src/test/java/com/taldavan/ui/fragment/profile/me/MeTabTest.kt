/*
 * Sets up one user with a manager role, a linked vehicle, two posts, one like and one follower,
 * then logs in and reads the me tab. It first checks the name and the four counts drawn from that
 * data, and the coupon placeholder's disabled state. It then taps each entry by its word and
 * compares the next started activity with the expected screen. Notification entries are checked by
 * the page extra they pass, and the order entry by the toast it shows. The last entry is expected
 * to move the main pager instead of starting an activity.
 */
package com.taldavan.ui.fragment.profile.me

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.databinding.MeFragmentBinding
import com.google.zxing.activity.ScannerActivity
import com.taldavan.chat.view.ChatActivity
import com.taldavan.community.ChatConversationListActivity
import com.taldavan.start.AndroidStart
import com.taldavan.start.shownWord
import com.taldavan.start.tapWord
import com.taldavan.ui.activity.MainActivity
import com.taldavan.ui.activity.chargingpile.GarteVexListActivity
import com.taldavan.ui.activity.fleamarket.FleaMarketActivity
import com.taldavan.ui.activity.notification.NotificationActivity
import com.taldavan.ui.activity.profile.community.CommunityActivity
import com.taldavan.ui.activity.profile.discount.DiscountCheckHisActivity
import com.taldavan.ui.activity.profile.relationship.RelationshipActivity
import com.taldavan.ui.activity.setting.SettingActivity
import com.taldavan.ui.fragment.vehicle.VehicleSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.GraphicsMode

/**
 * The me tab of a logged-in owner: it shows the user and their counts (userStatistics), offers "refer a friend" to
 * an owner with a vehicle and the staff coupon check to a manager, and each entry opens the screen
 * its code names; the mini program asks for WeChat, which this phone lacks.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class MeTabTest {

    @Test
    fun meTabShowsTheUserAndOpensEachEntry() {
        val start = AndroidStart()
        try {
            start.server.data.signUp("Lin", "+8613800000001")
            val lin = start.server.data.users.values.single()
            // The manager role is what adds the staff coupon check entry, the last one in the list
            // below.
            lin["roles"] = listOf("gigaManager")
            // A linked vehicle adds the refer-a-friend and unbind entries to the tab.
            start.server.data.usingVehicles[lin["objectId"] as String] = mapOf("id" to "11", "id_s" to "11", "vin" to "LRW3E7FA0MC000001")
            // Lin has two posts, one liked by Bob, who follows her.
            start.server.data.signUp("Bob")
            val bob = start.server.data.users.keys.last()
            val post = start.server.data.addPost(lin["objectId"] as String, mapOf("content" to "Charged at the mall"))
            start.server.data.addPost(lin["objectId"] as String, mapOf("content" to "Road trip"))
            // The like on the first post and the second user's follow give the counts 1 and 1
            // checked below.
            start.server.data.likes[post["objectId"] as String] = linkedSetOf(bob)
            start.server.data.follows[bob] = linkedSetOf(lin["objectId"] as String)
            val main = start.main() as FragmentActivity
            start.logIn(main, "+8613800000001")
            start.tab(main, 4)
            val me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
            val binding = me.dataBinding as MeFragmentBinding
            // The tab is read only once openLoginButton becomes visible.
            start.waitUntil { binding.openLoginButton.visibility == View.VISIBLE }
            start.shoot(main, "me-tab")
            assertEquals("Lin", binding.nicknameText.text.toString())
            // posts, likes, followers, follows
            assertEquals(listOf("2", "1", "1", "0"), listOf(binding.versionText, binding.nameText, binding.followersText, binding.carNameText).map { it.text.toString() })
            // verifyButton is expected to be visible for this user.
            assertEquals(View.VISIBLE, binding.verifyButton.visibility)

            val root = me.requireView()
            // No coupon: the card's place says so, and promises nothing.
            assertEquals(false, start.shownWord(root, "暂无可用优惠券")?.isEnabled)

            // Each pair is an entry's word and the screen it must start; two words can share a
            // screen.
            val entries = listOf(
                "设置" to SettingActivity::class.java,
                "扫一扫" to ScannerActivity::class.java,
                "粉丝" to RelationshipActivity::class.java,
                "关注" to RelationshipActivity::class.java,
                "我的评论" to CommunityActivity::class.java,
                "我的帖子" to CommunityActivity::class.java,
                "我的二手" to FleaMarketActivity::class.java,
                "共享充电桩" to GarteVexListActivity::class.java,
                "私信" to ChatConversationListActivity::class.java,
                "联系客服" to ChatActivity::class.java,
                "邀请好友" to VehicleSettingActivity::class.java,
                "解绑车辆" to UnBindCarActivity::class.java,
                "核销记录" to DiscountCheckHisActivity::class.java,
            )
            for ((word, screen) in entries) {
                start.tapWord(root, word)
                // The word is the assertion's message, so a failure names the entry; a null next
                // activity also fails.
                assertEquals(word, screen, start.next()?.javaClass)
            }
            // The notification entries open the notifications on their page.
            for ((word, page) in listOf("评论我的" to 1, "提到我的" to 2, "系统通知" to 3)) {
                start.tapWord(root, word)
                val notifications = start.next() as NotificationActivity
                // The default of -1 makes a missing extra fail instead of matching a page.
                assertEquals(word, page, notifications.intent.getIntExtra("page", -1))
            }
            start.tapWord(root, "我的订单")
            start.idle()
            val toast = ShadowToast.getLatestToast()
            // The toast's text is read from its view first, taking the first non-empty text, and
            // otherwise from the shadow's plain toast text.
            assertEquals("未安装微信", toast.view?.let(::texts)?.firstOrNull { it.isNotEmpty() } ?: ShadowToast.getTextOfLatestToast())

            start.tapWord(root, "我的车辆")
            start.idle()
            // Page 2 of the main pager is where this entry lands.
            assertEquals(2, (main as MainActivity).dataBinding.viewPager.currentItem)
        } finally {
            start.stop()
        }
    }

    /**
     * Collects the texts depth-first, in child order, from every TextView under the view.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
