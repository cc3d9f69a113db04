package com.taldavan.ui.activity.profile

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CommunityCommentBinding5
import app.share.sheet.ShareActionAdapter
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.taldavan.R
import com.taldavan.chat.view.ChatActivity
import com.taldavan.pojo.UserInfo
import com.taldavan.start.AndroidStart
import com.taldavan.start.tap
import com.taldavan.start.shownWord
import com.taldavan.start.tapWord
import com.taldavan.ui.activity.community.CommunityDetailTest
import com.taldavan.ui.activity.profile.relationship.RelationshipActivity
import com.taldavan.ui.fragment.profile.me.MeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.server.AppServer

/**
 * Another user: a tap on a reply's avatar in a post opens the user's profile with their posts,
 * where the logged-in user follows and unfollows them, writes to them and blocks them (a follow the
 * server refuses is taken back); the me tab's follows, followers and blocked users list them, and a
 * blocked user is unblocked there.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class UserProfileTest {

    @Test
    fun replyAvatarOpensTheUserToFollowWriteToAndBlock() {
        val start = AndroidStart()
        try {
            val data = start.server.data
            data.signUp("Bob")
            val bob = data.users.keys.single()
            data.signUp("Lin", "+8613800000001")
            val postId = data.addPost(bob, mapOf("content" to "Supercharged in 20 minutes"))["objectId"] as String
            data.addPost(bob, mapOf("content" to "Winter tyres on", "createdAt" to System.currentTimeMillis() / 1000 - 60))
            val main = start.main()
            val lin = start.logIn(main, "+8613800000001")
            CommunityDetailTest.comment(data, postId, lin, "Which station?", null)
            CommunityDetailTest.comment(data, postId, bob, "Jing'an", data.comments[0]["objectId"])
            val detail = CommunityDetailTest.open(start, main, "Supercharged in 20 minutes")
            start.waitUntil { CommunityDetailTest.comments(detail).size == 1 }
            val replies = DataBindingUtil.getBinding<CommunityCommentBinding5>(CommunityDetailTest.row(detail, 6))!!.childList
            tap(replies.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.reply1AvatarImageView))

            val profile = start.next() as UserActivity
            start.waitUntil { start.texts(profile.window.decorView).containsAll(listOf("Supercharged in 20 minutes", "Winter tyres on")) }
            start.shoot(profile, "user-profile")
            assertEquals(bob, profile.viewModel.userId)
            // Each button reads what its handler does: follow, unfollow, write, block.
            val root = profile.window.decorView
            start.tapWord(root, "关注")
            start.waitUntil { data.follows[lin].orEmpty().contains(bob) && start.shownWord(root, "取消关注") != null }
            assertEquals(setOf(bob), data.follows[lin])
            start.tapWord(root, "取消关注")
            start.waitUntil { data.follows[lin].isNullOrEmpty() && start.shownWord(root, "关注") != null }
            assertEquals(emptySet<String>(), data.follows[lin])

            start.tapWord(root, "私信")
            val chat = start.next() as ChatActivity
            assertEquals(bob, chat.intent.getParcelableExtra<UserInfo>("user_info")?.objectId)
            // The conversation, new, is titled with Bob's name.
            fun title() = (chat.supportFragmentManager.findFragmentById(R.id.conversation)?.view as? ViewGroup)?.let { start.find<MaterialToolbar>(it)?.title }
            start.waitUntil { title()?.toString() == "Bob" }
            start.shoot(chat, "user-chat")
            assertEquals("Bob", title()?.toString())
            chat.finish()

            start.tapWord(root, "屏蔽")
            start.idle()
            val sheet = profile.supportFragmentManager.findFragmentByTag("share-bottom-sheet") as DialogFragment
            val actions = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            start.waitUntil { (actions.adapter as ShareActionAdapter).data.any { it.id == R.id.block } }
            val block = (actions.adapter as ShareActionAdapter).data.indexOfFirst { it.id == R.id.block }
            actions.scrollToPosition(block)
            start.idle()
            tap(actions.findViewHolderForAdapterPosition(block)!!.itemView)
            start.waitUntil { data.blacklist.isNotEmpty() }
            assertEquals(listOf(lin, bob), data.blacklist.single().let { listOf(it["user"], it["blackedUser"]) })

            // Bob's account is gone: the server refuses the follow, and the profile takes it back.
            data.users.remove(bob)
            start.tapWord(root, "关注")
            start.waitUntil { profile.viewModel.userInfoData.value?.isFollowing == false && start.texts(profile.window.decorView).contains(profile.getString(R.string.error_follow_failed)) }
            assertEquals(false, profile.viewModel.userInfoData.value?.isFollowing)
        } finally {
            start.stop()
        }
    }

    @Test
    fun followsFollowersAndBlockedUsersFromTheMeTab() {
        val start = AndroidStart()
        try {
            val data = start.server.data
            val (bob, carol, dan) = listOf("Bob", "Carol", "Dan").map { data.signUp(it); data.users.keys.last() }
            data.signUp("Lin", "+8613800000001")
            val lin = data.users.keys.last()
            data.follows[lin] = linkedSetOf(bob)
            data.follows[carol] = linkedSetOf(lin)
            data.blacklist.add(mutableMapOf("objectId" to "b1", "user" to lin, "blackedUser" to dan, "createdAt" to "2024-05-01T10:00:00"))
            val main = start.main() as FragmentActivity
            start.logIn(main, "+8613800000001")
            start.tab(main, 4)
            val me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
            start.tapWord(me.requireView(), "关注")
            val relationships = start.next() as RelationshipActivity
            val tabs = relationships.findViewById<TabLayout>(R.id.tabLayout)
            fun shown(name: String) = name in start.texts(relationships.window.decorView)
            start.waitUntil { shown("Bob") }
            start.shoot(relationships, "relationships-follows")
            // on a slow network the blocked users come once the pager has come to rest on their page (the pager makes
            // that page while it scrolls to the followers; a list handed its rows while its page lies off screen may
            // lose its layout request in the framework, and then never lays them out)
            val rested = java.util.concurrent.CountDownLatch(1)
            start.server.mount(AppServer.REST_HOST) { request -> if (request.path == "/api/v1/blacklist") rested.await(20, java.util.concurrent.TimeUnit.SECONDS); start.server.rest.answer(request) }
            start.tapWord(tabs, "粉丝")
            start.waitUntil { shown("Carol") }
            // as a user does, the next tab is tapped once the page has come to rest
            val pager = relationships.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)
            start.waitUntil { pager.scrollState == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE }
            start.tapWord(tabs, "黑名单")
            start.waitUntil { pager.currentItem == 2 && pager.scrollState == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE }
            rested.countDown()
            start.waitUntil { shown("Dan") }
            start.shoot(relationships, "relationships-blocked")
            val list = relationships.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<com.taldavan.ui.fragment.profile.relationship.BlockingFragment>().single()
            val unblock = relationships.getString(R.string.word_unblock)
            start.waitUntil { list.dataBinding.recyclerView.getChildAt(0)?.let { start.shownWord(it, unblock) } != null }
            start.tapWord(list.dataBinding.recyclerView.getChildAt(0), unblock)
            start.waitUntil { data.blacklist.isEmpty() }
            assertEquals(emptyList<Any>(), data.blacklist)
        } finally {
            start.stop()
        }
    }
}
