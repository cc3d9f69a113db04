/*
 * Three tests share one pattern. Each seeds users, posts and comments straight into the fake
 * server's data, logs one user in through the app and opens a post from the Discover feed. It then
 * acts through the views and waits until the server's data shows the effect. The companion's
 * helpers do the navigation: feedRow refreshes the feed and brings a post's row into layout, and
 * open taps that row. row and child find detail rows by item type, while send and shareAction
 * drive the comment and share sheets. Every test logs out in finally before stopping, so the next
 * test starts with nobody signed in.
 */
package com.taldavan.ui.activity.community

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CommunityCommentBinding6
import app.databinding.CommunityDetailBinding
import app.databinding.ReportDialogBinding
import app.main.ui.adapter.AdapterItem
import app.share.sheet.ShareActionAdapter
import com.taldavan.R
import com.taldavan.manager.AuthManager
import com.taldavan.pojo.CommunityCommentBean
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.start.AndroidStart
import com.taldavan.ui.fragment.discover.DiscoverFeedTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.taldavan.start.tap
import com.taldavan.start.drawnRow
import com.taldavan.start.shownWord
import com.taldavan.start.tapWord

/**
 * Reading a post from the Discover feed, logged in: a tap on its row opens the post; the detail
 * shows the post, its author and its comments with their replies; the like, the follow of the
 * author (the head then reads 已关注), the collection, comments, replies and the deletion of one's
 * own comment go to the server, which keeps them, as do a like taken back from the feed's row and its
 * 已关注/关注 (an unfollow and a follow); a row's 评论 opens its post; an empty comment is refused and
 * the sheet closed by its close control. A report is sent with its reason checked.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class CommunityDetailTest {

    @Test
    fun postShowsItsCommentsAndTakesLikeFollowAndCollect() {
        val start = AndroidStart()
        try {
            val data = start.server.data
            data.signUp("Lin")
            // The author signs up first, so users.keys.single() picks them out before the reader
            // is added.
            val lin = data.users.keys.single()
            data.signUp("Mei", "+8613800000002")
            val postId = data.addPost(lin, mapOf("content" to "Supercharged in 20 minutes"))["objectId"] as String
            // The author's own top comment, seeded before the app starts.
            comment(data, postId, lin, "Queue was short", null)
            val main = start.main()
            val mei = logIn(start, main, "+8613800000002")
            // Seeded after log-in, under the reader's id that logIn returned.
            comment(data, postId, mei, "Which station?", null)
            // comments[1] is the reader's comment just added, so this is the author's reply under
            // it; comment() fills replyToUserObjectId from that parent.
            comment(data, postId, lin, "Shanghai Jing'an", data.comments[1]["objectId"])

            val detail = open(start, main, "Supercharged in 20 minutes")
            // Counts top comments only, because replies sit in their parent's children; three
            // comments are stored, but two are counted here.
            start.waitUntil { comments(detail).size == 2 }
            assertEquals(listOf("Queue was short", "Which station?"), comments(detail).map { it.content })
            // Index 1 is the reader's comment, which carries the author's reply.
            assertEquals(listOf("Shanghai Jing'an"), comments(detail)[1].children.map { it.content })
            assertEquals("Lin", detail.viewModel.communityData.value!!.user?.nickname)
            start.shoot(detail, "community-detail")

            // likes is keyed by post and holds a set of user ids, so the reader's id must appear
            // under postId.
            tap((detail.dataBinding as CommunityDetailBinding).likeButton)
            start.waitUntil { data.likes[postId].orEmpty().contains(mei) }
            assertEquals(setOf(mei), data.likes[postId])

            // child looks in the first row of item type 1, which holds the author's follow
            // controls.
            assertEquals("关注", (child(detail, 1, R.id.followBtn) as TextView).text.toString())
            tap(child(detail, 1, R.id.followBtn))
            start.waitUntil { data.follows[mei].orEmpty().contains(lin) }
            assertEquals(setOf(lin), data.follows[mei])
            // The server change and the view change are awaited separately, because they land at
            // different times.
            start.waitUntil { child(detail, 1, R.id.followedBtn).isShown }
            assertEquals("已关注", (child(detail, 1, R.id.followedBtn) as TextView).text.toString())
            assertFalse(child(detail, 1, R.id.followBtn).isShown)
            start.shoot(detail, "community-detail-followed")

            // collections is keyed by user, like follows, which is keyed by the follower.
            shareAction(start, detail, R.id.shareCollections)
            start.waitUntil { data.collections[mei].orEmpty().contains(postId) }
            assertEquals(setOf(postId), data.collections[mei])
            // The view model's isCollected flag must follow the server change, not just the
            // server's data.
            start.waitUntil { detail.viewModel.communityData.value!!.isCollected }
            assertTrue(detail.viewModel.communityData.value!!.isCollected)

            // Back in the feed, which knows who is signed in: the row's like takes the like back.
            detail.finish()
            // Finishing the detail returns to MainActivity, whose feed feedRow refreshes before
            // the row is read.
            start.idle()
            val row = feedRow(start, main, "Supercharged in 20 minutes")
            tap(row.findViewById(R.id.likeBtn))
            // A like on a post the reader already likes takes it back, leaving an empty or absent
            // set.
            start.waitUntil { data.likes[postId].isNullOrEmpty() }
            assertEquals(emptySet<String>(), data.likes[postId].orEmpty())

            // The row of the followed author reads 已关注, which unfollows; then 关注 follows again.
            start.tapWord(row, "已关注")
            start.waitUntil { data.follows[mei].isNullOrEmpty() }
            assertEquals(emptySet<String>(), data.follows[mei].orEmpty())
            // A width above zero waits until 关注 is laid out and not only present, so the tap below
            // passes tap's size check.
            start.waitUntil { (start.shownWord(row, "关注")?.width ?: 0) > 0 }
            assertNull(start.shownWord(row, "已关注"))
            start.tapWord(row, "关注")
            start.waitUntil { data.follows[mei].orEmpty().contains(lin) }
            assertEquals(setOf(lin), data.follows[mei])
            start.waitUntil { (start.shownWord(row, "已关注")?.width ?: 0) > 0 }
            assertNull(start.shownWord(row, "关注"))
            start.shoot(main, "discover-feed-followed")
        } finally {
            // Logging out even on failure keeps one test's session from reaching the next one.
            logOut(start)
            start.stop()
        }
    }

    @Test
    fun commentsAndRepliesAreSentAndOwnCommentDeletedButAnEmptyOneIsRefused() {
        val start = AndroidStart()
        try {
            val data = start.server.data
            data.signUp("Lin")
            val lin = data.users.keys.single()
            data.signUp("Mei", "+8613800000004")
            val postId = data.addPost(lin, mapOf("content" to "Winter tyres?"))["objectId"] as String
            comment(data, postId, lin, "Mine are on", null)
            val main = start.main()
            val mei = logIn(start, main, "+8613800000004")
            val detail = open(start, main, "Winter tyres?")
            start.waitUntil { comments(detail).size == 1 }

            // An empty text: send taps 发送 with nothing typed.
            send(start, detail, (detail.dataBinding as CommunityDetailBinding).replyButton, "")
            start.idle(1000)
            // Still one comment, because the empty send never reached the server.
            assertEquals(1, data.comments.size)
            assertTrue("the sheet stays open", detail.supportFragmentManager.findFragmentByTag("comment") != null)
            // The close control is checked by its content description before it is tapped.
            tap(sheet(detail).closeView.also { assertEquals("关闭", it.contentDescription) })
            start.idle()
            assertTrue("an empty sheet closes at once", detail.supportFragmentManager.findFragmentByTag("comment") == null)

            // The reader's top comment, saved as a shot of the sheet with text typed in it.
            send(start, detail, (detail.dataBinding as CommunityDetailBinding).replyButton, "Not yet", "community-comment-sheet")
            start.waitUntil { data.comments.size == 2 }
            // A null parent means the comment is stored as a top comment.
            assertEquals(listOf(mei, "Not yet", null), listOf("userObjectId", "content", "parentObjectId").map { data.comments[1][it] })
            start.waitUntil { comments(detail).any { it.content == "Not yet" } }

            // Item type 6 marks comment rows, so the first row's reply button answers the author's
            // comment.
            send(start, detail, child(detail, 6, R.id.replyBtn), "Which brand?")
            start.waitUntil { data.comments.size == 3 }
            assertEquals(listOf(data.comments[0]["objectId"], lin), listOf("parentObjectId", "replyToUserObjectId").map { data.comments[2][it] })

            // own indexes comments(), which keeps only comment items in adapter order; that is the
            // same order as the type 6 rows that row() counts.
            val own = comments(detail).indexOfFirst { it.content == "Not yet" }
            tap(row(detail, 6, own).findViewById(R.id.deleteBtn))
            start.idle()
            // The last window is the confirm dialog that the delete opened, and its positive
            // button confirms.
            tap(start.windows(detail).last().findViewById(com.afollestad.materialdialogs.R.id.md_button_positive))
            start.waitUntil { data.comments.none { it["content"] == "Not yet" } }
            // Only the reader's comment is gone; the reply made by the reader remains.
            assertEquals(listOf("Mine are on", "Which brand?"), data.comments.map { it["content"] })
        } finally {
            logOut(start)
            start.stop()
        }
    }

    @Test
    fun shareSheetReportsAPostAndDeletesOnesOwn() {
        val start = AndroidStart()
        try {
            val data = start.server.data
            data.signUp("Lin")
            val lin = data.users.keys.single()
            data.signUp("Mei", "+8613800000006")
            // A single reason, so the list holds exactly one row to check.
            data.reportReasons.add(mutableMapOf("name" to "spam", "display" to "垃圾广告"))
            // createdAt is in seconds, set one minute back.
            val postId = data.addPost(lin, mapOf("content" to "Parking tips", "createdAt" to System.currentTimeMillis() / 1000 - 60))["objectId"] as String
            val main = start.main()
            val mei = logIn(start, main, "+8613800000006")
            // The reader's own post is added after log-in, for the own-row checks at the end.
            data.addPost(mei, mapOf("content" to "My first post"))

            val detail = open(start, main, "Parking tips")
            shareAction(start, detail, R.id.report)
            val report = start.next() as ArticleReportActivity
            val reasons = report.findViewById<RecyclerView>(R.id.recyclerView)
            start.waitUntil { (reasons.adapter?.itemCount ?: 0) == 1 }
            start.idle()
            // Tapping the row checks its box; the binding is then read back from the row as it is
            // now bound.
            tap(reasons.findViewHolderForAdapterPosition(0)!!.itemView)
            start.idle()
            val reason = DataBindingUtil.getBinding<ReportDialogBinding>(reasons.findViewHolderForAdapterPosition(0)!!.itemView)!!
            assertEquals("垃圾广告", reason.label.text.toString())
            assertTrue(reason.checkBox.isChecked)
            val submit = report.findViewById<TextView>(R.id.cancelButton)
            assertEquals("提交", submit.text.toString())
            start.shoot(report, "article-report")
            tap(submit)
            start.waitUntil { data.reports.isNotEmpty() }
            // The report carries the reason's name, not its display text, beside the reporter, the
            // target and the source kind.
            assertEquals(listOf(mei, postId, "community", "spam"), listOf("userObjectId", "targetObjectId", "fromType", "contentChoice").map { data.reports.single()[it] })
            report.finish()
            detail.finish()
            start.idle()

            // One's own post has no 关注, and its 评论 opens it.
            val ownRow = feedRow(start, main, "My first post")
            // null here means one's own row offers no follow.
            assertNull(start.shownWord(ownRow, "关注"))
            start.tapWord(ownRow, "评论")
            val own = start.next() as CommunityDetail2Activity
            shareAction(start, own, R.id.shareDelete)
            start.waitUntil { data.posts.none { it["content"] == "My first post" } }
            assertEquals(listOf("Parking tips"), data.posts.map { it["content"] })
            // Deleting one's own post also finishes its detail, which is awaited rather than read
            // at once.
            start.waitUntil { own.isFinishing }
            assertTrue(own.isFinishing)
        } finally {
            logOut(start)
            start.stop()
        }
    }

    companion object {
        /** Logs the user of [phone] in from the me tab, after whoever an earlier test left logged in is logged out. */
        fun logIn(start: AndroidStart, main: FragmentActivity, phone: String): String {
            logOut(start)
            // Returns the id that start.logIn gives; the tests use it as the signed-in user's key
            // in the server's maps.
            return start.logIn(main, phone)
        }

        /** Logs the user out and waits till the app knows it, as the next test starts with nobody logged in. */
        fun logOut(start: AndroidStart) {
            // runBlocking is used because logout suspends. The cached auth info is then awaited,
            // since the test only goes on once the app sees nobody signed in.
            runBlocking { AuthManager.getInstance().logout() }
            start.waitUntil { AuthManager.getInstance().cachedAuthInfo == null }
        }

        /** Stores a comment of [user] on the post, a reply when [parent] names a top comment. */
        fun comment(data: stub.server.ServerData, postId: String, user: String, content: String, parent: Any?) {
            // replyToUserObjectId is copied from the parent comment's author; with no matching
            // parent it is null. createdAt is in seconds.
            data.comments.add(linkedMapOf("objectId" to data.newId(), "postObjectId" to postId, "userObjectId" to user, "content" to content,
                "images" to emptyList<Any?>(), "parentObjectId" to parent,
                "replyToUserObjectId" to data.comments.firstOrNull { it["objectId"] == parent }?.get("userObjectId"),
                "createdAt" to System.currentTimeMillis() / 1000))
        }

        /** Opens the post of [text] from the Discover feed (pulled to refresh), as a tap on its row does. */
        fun open(start: AndroidStart, main: FragmentActivity, text: String): CommunityDetail2Activity {
            // The drawn row is tapped, as a user taps it, and next() returns the detail it
            // started.
            tap(feedRow(start, main, text))
            return start.next() as CommunityDetail2Activity
        }

        /** The drawn row of the post of [text] in the Discover feed (pulled to refresh), scrolled into view. */
        fun feedRow(start: AndroidStart, main: FragmentActivity, text: String): View {
            start.tab(main, 1)
            val feed = DiscoverFeedTest.feed(main)
            // index() is recomputed on each call because the refresh replaces the adapter's data.
            fun index() = feed.mAdapter.data.indexOfFirst { ((it as AdapterItem.AdapterItemValue<*>).value as? CommunityDataBean)?.contentStyleText == text }
            DiscoverFeedTest.refresh(start, feed)
            start.waitUntil { index() >= 0 }
            val recycler = feed.dataBinding.recyclerView
            // Adapter positions count header views, so headerLayoutCount is added to the data
            // index; with one header, a post at index 2 sits at position 3.
            recycler.scrollToPosition(index() + feed.mAdapter.headerLayoutCount)
            recycler.requestLayout()
            start.waitUntil { recycler.findViewHolderForAdapterPosition(index() + feed.mAdapter.headerLayoutCount) != null }
            return recycler.findViewHolderForAdapterPosition(index() + feed.mAdapter.headerLayoutCount)!!.itemView
        }


        /**
         * Keeps only comment items, in adapter order; every item is an AdapterItemValue whose
         * value may be of another kind.
         */
        fun comments(detail: CommunityDetail2Activity): List<CommunityCommentBean> =
            detail.adapter.data.mapNotNull { (it as AdapterItem.AdapterItemValue<*>).value as? CommunityCommentBean }

        /** The row of the detail's [nth] item of [type], scrolled into view. */
        fun row(detail: CommunityDetail2Activity, type: Int, nth: Int = 0): View {
            // nth counts items of this type only; for example, with types [5, 6, 6] and nth 1 the
            // index is 2, and position then adds the header count.
            val index = detail.adapter.data.indices.filter { (detail.adapter.data[it] as AdapterItem.AdapterItemValue<*>).type == type }[nth]
            val position = index + detail.adapter.headerLayoutCount
            return drawnRow((detail.dataBinding as CommunityDetailBinding).recyclerView, position)
        }

        /**
         * Always the first row of the type, because row is called with its default nth.
         */
        fun child(detail: CommunityDetail2Activity, type: Int, id: Int): View = row(detail, type).findViewById(id)

        /**
         * The binding of the view of the fragment tagged comment; the cast throws when the sheet
         * is not open.
         */
        fun sheet(detail: CommunityDetail2Activity): CommunityCommentBinding6 =
            DataBindingUtil.getBinding((detail.supportFragmentManager.findFragmentByTag("comment") as DialogFragment).requireView())!!

        /** Opens the comment sheet with [opener], types [text] and sends it with the sheet's button that reads 发送 (saving the sheet as [shot] when named). */
        fun send(start: AndroidStart, detail: CommunityDetail2Activity, opener: View, text: String, shot: String? = null) {
            tap(opener)
            start.idle()
            val sheet = sheet(detail)
            assertTrue(sheet.inputEdit.isShown)
            sheet.inputEdit.setText(text)
            shot?.let { start.shoot(detail, it) }
            // Whichever of the two buttons reads 发送 is tapped; single fails if neither of them
            // reads it, or both do.
            tap(listOf(sheet.sendButton, sheet.addImageButton).single { it.text.toString() == "发送" })
        }

        /** Opens the share sheet from the detail's action button and taps its action [id]. */
        fun shareAction(start: AndroidStart, detail: CommunityDetail2Activity, id: Int) {
            tap((detail.dataBinding as CommunityDetailBinding).actionLayout)
            start.idle()
            val sheet = detail.supportFragmentManager.findFragmentByTag("share-bottom-sheet") as DialogFragment
            val recycler = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            val adapter = recycler.adapter as ShareActionAdapter
            // The actions may load after the sheet opens, so the wanted one is awaited.
            start.waitUntil { adapter.data.any { it.id == id } }
            val position = adapter.data.indexOfFirst { it.id == id }
            // Scrolled and idled so that the row is bound before findViewHolderForAdapterPosition
            // reads it.
            recycler.scrollToPosition(position)
            start.idle()
            tap(recycler.findViewHolderForAdapterPosition(position)!!.itemView)
            start.idle()
        }
    }
}
