/*
 * Drives the me tab's own-content pages against the stub server in a single Robolectric test. It
 * seeds two users, three posts, one collection entry and one comment in the server data, logs in
 * as Lin and opens each CommunityActivity page in turn from MeFragment. The helpers page and list
 * find the fragment in R.id.container and its recycler. share taps a row's share button and then
 * an action of the DialogFragment that opens, so the deletion, the refused deletion and the
 * uncollect all take the same path. Checks read both the server's data and the texts on screen,
 * and waitUntil covers the asynchronous replies.
 */
package com.taldavan.ui.activity.profile.community

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.share.sheet.ShareActionAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldavan.R
import com.taldavan.start.AndroidStart
import com.taldavan.start.tap
import com.taldavan.start.tapWord
import com.taldavan.ui.activity.community.CommunityDetail2Activity
import com.taldavan.ui.activity.community.CommunityDetailTest
import com.taldavan.ui.fragment.profile.collection.CollectionFragment
import com.taldavan.ui.fragment.profile.me.MeFragment
import com.taldavan.ui.view.AliyunPlayView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The user's own pages from the me tab (CommunityActivity): their posts, one deleted through its
 * share sheet (a post already gone is refused), their comments with the posts they are on, and the
 * posts they collected, one taken out of the collection.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class MyPostsTest {

    @Test
    fun postsCommentsAndCollection() {
        val start = AndroidStart()
        try {
            val data = start.server.data
            data.signUp("Bob")
            val bob = data.users.keys.single()
            data.signUp("Lin", "+8613800000001")
            val lin = data.users.keys.last()
            // Bob's post carries one video entry, and the collection's row is later checked for
            // its AliyunPlayView; its id is kept to match the comment, the collection and the
            // detail intent.
            val bobPost = data.addPost(bob, mapOf("content" to "Supercharged in 20 minutes", "videos" to listOf(mapOf("objectId" to "video-1", "coverImageUrl" to ""))))["objectId"] as String
            data.addPost(lin, mapOf("content" to "My road trip"))
            // Dated a minute before now, so it sorts after My road trip; the returned map is kept
            // so that this exact entry can be removed from the server data later.
            val old = data.addPost(lin, mapOf("content" to "Old post", "createdAt" to System.currentTimeMillis() / 1000 - 60))
            // Lin's collection holds only Bob's post, which the refresh and uncollect checks act
            // on.
            data.collections[lin] = linkedSetOf(bobPost)
            CommunityDetailTest.comment(data, bobPost, lin, "Which station?", null)
            val main = start.main() as FragmentActivity
            start.logIn(main, "+8613800000001")
            // MeFragment must be attached after this tab switch, as the single() lookup below
            // requires.
            start.tab(main, 4)
            val me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
            start.tapWord(me.requireView(), "我的帖子")
            val posts = start.next() as CommunityActivity
            start.waitUntil { start.texts(posts.window.decorView).containsAll(listOf("My road trip", "Old post")) }
            start.shoot(posts, "my-posts")
            share(start, posts, "My road trip", R.id.shareDelete)
            // Deleted on the server, and gone from the list.
            start.waitUntil { data.posts.none { it["content"] == "My road trip" } && "My road trip" !in start.texts(list(posts)) }
            // data.posts keeps insertion order, so removing My road trip leaves Bob's post and
            // then Old post.
            assertEquals(listOf("Supercharged in 20 minutes", "Old post"), data.posts.map { it["content"] })
            assertEquals(false, "My road trip" in start.texts(list(posts)))
            assertEquals(true, "Old post" in start.texts(list(posts)))
            start.shoot(posts, "my-posts-deleted")
            // Deleted meanwhile on another phone: the server refuses, the sheet says so.
            data.posts.remove(old)
            val sheet = share(start, posts, "Old post", R.id.shareDelete)
            // The failure text is searched in all of the activity's windows and in the sheet's own
            // dialog.
            fun said() = start.windows(posts).flatMap { start.texts(it) } + start.texts(sheet.requireDialog().window!!.decorView)
            start.waitUntil { "删除失败" in said() }
            assertEquals(true, "删除失败" in said())
            posts.finish()

            start.tapWord(me.requireView(), "我的评论")
            val comments = start.next() as CommunityActivity
            start.waitUntil { start.texts(comments.window.decorView).containsAll(listOf("Which station?", "Supercharged in 20 minutes")) }
            assertEquals(true, start.texts(comments.window.decorView).containsAll(listOf("Which station?", "Supercharged in 20 minutes")))
            start.shoot(comments, "my-comments")
            // Lin's only comment is row 0; tapping it opens CommunityDetail2Activity with the
            // commented post's id as the "id" extra.
            tap(list(comments).findViewHolderForAdapterPosition(0)!!.itemView)
            assertEquals(bobPost, (start.next() as CommunityDetail2Activity).intent.getStringExtra("id"))

            // No view of the me tab's layout is bound to its collection entry; its click handler opens it.
            MeFragment.Click(me).showMyCollection()
            val collection = start.next() as CommunityActivity
            start.waitUntil { "Supercharged in 20 minutes" in start.texts(collection.window.decorView) }
            start.shoot(collection, "my-collection")
            // Pulled down, the list is fetched again and the row bound anew: its player holds one set of controls.
            val refresh = (page(collection) as CollectionFragment).dataBinding.swipeRefreshLayout
            // isRefreshing is set first, as a pull gesture would, and the listener is read by
            // reflection from SwipeRefreshLayout's private mListener field and called directly;
            // the wait then needs the page to clear isRefreshing once the fetch completes.
            refresh.isRefreshing = true
            (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            start.waitUntil { !refresh.isRefreshing }
            start.idle()
            // childCount counts direct children, so a second bind that added the controls again
            // would make this 2.
            assertEquals(1, list(collection).getChildAt(0).findViewById<AliyunPlayView>(R.id.aliyunPlay).childCount)
            // A null text picks the first attached row, here the only collected post.
            share(start, collection, null, R.id.shareCollections)
            start.waitUntil { data.collections[lin].isNullOrEmpty() }
            assertEquals(emptySet<String>(), data.collections[lin])
        } finally {
            start.stop()
        }
    }

    /**
     * The !! fails the test when no fragment is attached in R.id.container.
     */
    private fun page(activity: CommunityActivity): Fragment = activity.supportFragmentManager.findFragmentById(R.id.container)!!

    private fun list(activity: CommunityActivity): RecyclerView = page(activity).requireView().findViewById(R.id.recyclerView)

    /** Taps the share button of the row showing [text] (the first row when null), then the sheet's action [id]; answers the sheet. */
    private fun share(start: AndroidStart, activity: CommunityActivity, text: String?, id: Int): DialogFragment {
        val recycler = list(activity)
        // Only rows currently attached to the recycler are searched; first() throws
        // NoSuchElementException when none shows the text.
        val row = (0 until recycler.childCount).map { recycler.getChildAt(it) }.first { text == null || text in start.texts(it) }
        val button = row.findViewById<View>(R.id.shareBtn)
        tap(button)
        start.idle()
        // The sheet is a child of the page fragment, not of the activity; last() picks the most
        // recently added one when several are listed.
        val sheet = page(activity).childFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        val actions = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = actions.adapter as ShareActionAdapter
        // The wait lasts until the sheet's adapter holds the action, and only then is its position
        // taken.
        start.waitUntil { adapter.data.any { it.id == id } }
        val position = adapter.data.indexOfFirst { it.id == id }
        // Scrolling and idling lay out the holder at that position, since
        // findViewHolderForAdapterPosition returns null for a row that is not laid out and the !!
        // would then fail.
        actions.scrollToPosition(position)
        start.idle()
        tap(actions.findViewHolderForAdapterPosition(position)!!.itemView)
        start.idle()
        return sheet
    }
}
