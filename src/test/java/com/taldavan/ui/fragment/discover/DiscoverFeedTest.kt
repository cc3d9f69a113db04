/*
 * Drives the community feed under main()'s Discover tab against server data seeded for each test.
 * The first test stores ten moments and one article with a cover. It then checks the order, the
 * first row's bound views and image pixels, a pull to refresh and the loading of the next page.
 * The second test starts with no posts and reads the empty layout's StackView state. The companion
 * helpers find the feed fragment inside DiscoverFragment's child manager, unwrap adapter items to
 * CommunityDataBean and start a refresh through the layout's private listener.
 */
package com.taldavan.ui.fragment.discover

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.CommunityCardBinding3
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.main.ui.adapter.AdapterItem
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.start.AndroidStart
import com.taldavan.ui.fragment.discover.community.NewCommunityFragment
import com.taldavan.ui.widget.StackView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import com.taldavan.start.drawnRow
import com.taldavan.start.shownWord
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The Discover tab's community feed from the program's start: the stored moments and articles,
 * newest first, each row with its author, a pull to refresh that brings a new post in on top, a scroll to the end that loads
 * the next page; with no posts stored, the feed shows its empty state.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class DiscoverFeedTest {

    @Test
    fun feedListsStoredPostsNewestFirstAndRefreshesAndLoadsMore() {
        val start = AndroidStart()
        try {
            val data = start.server.data
            data.signUp("Lin")
            // single() relies on Lin being the only signed-up user.
            val lin = data.users.keys.single()
            data.media["lin.png"] = AndroidStart.png(AVATAR, 96, 96)
            data.media["lv.png"] = AndroidStart.png(LEVEL, 48, 20)
            data.users[lin]!!["avatarUrl"] = "${start.server.url}/media/lin.png"
            (data.users[lin]!!["level"] as MutableMap<String, Any?>)["icon"] = "${start.server.url}/media/lv.png"
            val now = System.currentTimeMillis() / 1000
            // createdAt rises with i, so Moment 10 at now - 990 is the newest moment and Moment 1
            // at now - 999 the oldest.
            for (i in 1..10) data.addPost(lin, mapOf("content" to "Moment $i", "createdAt" to now - 1000 + i))
            val cover = mapOf("objectId" to "c1", "url" to "${start.server.url}/files/c1", "width" to 4, "height" to 3)
            // Registers the cover's image record under its objectId with a png mime type and empty
            // bytes.
            data.images["c1"] = cover.toMutableMap<String, Any?>().apply { put("mimeType", "image/png"); put("bytes", ByteArray(0)) }
            // At now - 900 the article is newer than every moment, so it heads the feed.
            data.addPost(lin, mapOf("contentType" to "HTML", "title" to "Winter range", "content" to "<p>Cold</p>", "coverImage" to cover, "createdAt" to now - 900))
            val main = start.main()
            start.tab(main, 1)
            val feed = feed(main)
            start.waitUntil { posts(feed).size >= 10 }
            // The first page holds ten posts: the article, then Moments 10 down to 2, which leaves
            // Moment 1 for the next page.
            assertEquals(listOf("Winter range") + (10 downTo 2).map { "Moment $it" }, posts(feed).map { it.contentStyleText })
            // The article's row: its author where every row has it, its title and content in its article block.
            val firstRow = drawnRow(feed.dataBinding.recyclerView, feed.mAdapter.headerLayoutCount)
            val card = DataBindingUtil.getBinding<CommunityCardBinding3>(firstRow)!!
            assertEquals("Lin", card.nameText.text.toString())
            // The author's avatar in the row's avatar, their level icon beside it in the level view.
            val colour = { view: ImageView -> (view.drawable as? BitmapDrawable)?.bitmap?.run { getPixel(width / 2, height / 2) } }
            // Images load asynchronously, so the wait polls until both views hold bitmaps with the
            // expected centre colours.
            start.waitUntil { listOf(card.avatarImage, card.coverImage).map(colour) == listOf(AVATAR, LEVEL) }
            assertEquals(listOf(AVATAR, LEVEL), listOf(card.avatarImage, card.coverImage).map(colour))
            assertTrue(card.coverImage.isShown && card.coverImage.height > 0)
            start.shoot(main, "discover-feed")
            assertTrue(card.htmlll.isShown)
            assertEquals(listOf("Winter range", "Cold"), listOf(card.htmlTitle, card.htmlContent).map { it.text.toString().trim() })
            // shownWord must find the comment word inside the first row.
            assertNotNull(start.shownWord(firstRow, "评论"))

            data.addPost(lin, mapOf("content" to "Just charged", "createdAt" to now))
            // refresh() calls the listener directly and waits for the refreshing flag to clear.
            refresh(start, feed)
            start.waitUntil { posts(feed).firstOrNull()?.content == "Just charged" }
            assertEquals("Just charged", posts(feed).first().content)
            // After the refresh the feed is back to one page of ten: the new post, the article and
            // Moments 10 to 3.
            assertEquals(10, posts(feed).size)

            // Scrolling to the last adapter position makes the feed load the next page. That page
            // adds Moments 2 and 1, for twelve posts in all.
            feed.dataBinding.recyclerView.scrollToPosition(feed.mAdapter.itemCount - 1)
            start.waitUntil { posts(feed).size == 12 }
            assertEquals(listOf("Moment 2", "Moment 1"), posts(feed).takeLast(2).map { it.content })
        } finally {
            start.stop()
        }
    }

    @Test
    fun feedWithoutPostsShowsItsEmptyState() {
        val start = AndroidStart()
        try {
            val main = start.main()
            start.tab(main, 1)
            val feed = feed(main)
            // The first child of emptyLayout is cast to StackView. The safe calls yield null until
            // the empty layout exists.
            val empty = { (feed.mAdapter.emptyLayout?.getChildAt(0) as StackView?)?.mState }
            start.waitUntil { empty() == StackView.State.Empty }
            assertEquals(StackView.State.Empty, empty())
        } finally {
            start.stop()
        }
    }

    companion object {
        /**
         * Opaque ARGB ints painted into the avatar and level pictures, then compared with pixels
         * read back from the row's image views.
         */
        val AVATAR = 0xff2eb872.toInt()
        val LEVEL = 0xfff5b400.toInt()

        /** The community tab of Discover. */
        fun feed(main: FragmentActivity): NewCommunityFragment =
            main.supportFragmentManager.fragments.filterIsInstance<DiscoverFragment>().single()
                .childFragmentManager.fragments.filterIsInstance<NewCommunityFragment>().single()

        /**
         * Every adapter item is cast to AdapterItemValue, and only values that are
         * CommunityDataBean are kept.
         */
        fun posts(feed: NewCommunityFragment): List<CommunityDataBean> =
            feed.mAdapter.data.mapNotNull { (it as AdapterItem.AdapterItemValue<*>).value as? CommunityDataBean }

        /** Pulls the feed to refresh (the layout shows it refreshing and calls the feed's listener) and waits till the feed is loaded. */
        fun refresh(start: AndroidStart, feed: NewCommunityFragment) {
            val layout = feed.dataBinding.refreshLayout
            // Setting isRefreshing from code does not call the listener. The listener is therefore
            // read by reflection from SwipeRefreshLayout's private mListener field and invoked, as
            // a real pull would do.
            layout.isRefreshing = true
            (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
                .get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            // The wait ends once the feed has set isRefreshing back to false.
            start.waitUntil { !layout.isRefreshing }
        }
    }
}
