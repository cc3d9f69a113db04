/*
 * Exercises the flea market tab of Discover against the stub server. Listings are stored as
 * FLEA_MARKET posts through listing, the tab is reached with market, and a listing's detail
 * fragment with open. The tests check which listings the shelf shows and how tag filtering looks,
 * then a logged-in user's comments, replies and deletions, the reload of a full list of comments
 * after one is published, and a link in a comment starting its page. The companion helpers are
 * also called from outside this class: comments and row read the detail's adapter by item type,
 * and send goes through the detail's comment dialog.
 */
package com.taldavan.ui.fragment.discover.fleamarket

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.databinding.InputFormBinding
import app.main.ui.adapter.AdapterItem
import com.google.android.material.button.MaterialButton
import com.taldavan.R
import com.taldavan.pojo.CommunityCommentBean
import com.taldavan.start.AndroidStart
import com.taldavan.start.tap
import com.taldavan.start.tapWord
import com.taldavan.start.drawnRow
import com.taldavan.ui.activity.community.CommunityDetailTest
import com.taldavan.ui.activity.community.FleaMarketReplyCommunityListActivity
import com.taldavan.ui.activity.fleamarket.FleaMarketActivity
import com.taldavan.ui.fragment.discover.DiscoverFragment
import com.taldavan.ui.fragment.fleamarket.FleaMarketPostDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The flea market tab of Discover from the program's start: the listings on the shelf, newest
 * first, filtered by tag; a listing's detail with its comments and replies, where a logged-in user
 * comments, replies and deletes their own comment.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class FleaMarketTest {

    @Test
    fun marketListsTheListingsOnTheShelfByTag() {
        val start = AndroidStart()
        try {
            val data = start.server.data
            data.signUp("Lin")
            val lin = data.users.keys.single()
            data.fleaMarketTags.add(mutableMapOf("objectId" to "t1", "name" to "Wheels", "rank" to 1))
            data.fleaMarketTags.add(mutableMapOf("objectId" to "t2", "name" to "Mats", "rank" to 2))
            val now = System.currentTimeMillis() / 1000
            listing(data, lin, "19 inch wheels", 3000.0, "t1", now - 10)
            listing(data, lin, "Floor mats", 200.0, "t2", now)
            // The sold-out and hidden listings stay in the server data but must not reach the
            // shelf, which leaves two of the four.
            listing(data, lin, "Sold charger", 900.0, "t1", now - 5)["isSoldOut"] = true
            listing(data, lin, "Shelved charger", 800.0, "t1", now - 6)["isHide"] = true
            val main = start.main()

            val market = market(start, main)
            start.waitUntil { titles(market).size == 2 }
            // Newest first: Floor mats, dated now, precedes the wheels, dated ten seconds earlier.
            assertEquals(listOf("Floor mats", "19 inch wheels"), titles(market))
            // The strip starts with the all entry, followed by the seeded tags in the order shown.
            assertEquals(listOf("全部", "Wheels", "Mats"), market.mTagAdapter.data.map { it.tag })
            start.shoot(main, "flea-market")
            val strip = market.dataBinding.itemList
            // The first three tag rows are drawn, and each must end before the next begins, the
            // last within the strip's width, so all three lie side by side in view.
            val tags = (0..2).map { drawnRow(strip, it) }
            assertTrue(tags.zipWithNext().all { (a, b) -> a.right <= b.left } && tags.last().right <= strip.width)
            start.tapWord(strip, "Wheels")
            // With Wheels picked only the unsold, shown wheels remain; the sold and shelved
            // listings with the same tag stay out.
            start.waitUntil { titles(market) == listOf("19 inch wheels") }
            assertEquals(listOf("19 inch wheels"), titles(market))
            // The picked tag stands apart from an unpicked one by its fill and its word's colour.
            val (wheels, mats) = (1..2).map { drawnRow(strip, it) as MaterialButton }
            assertTrue(wheels.isSelected && !mats.isSelected)
            // A button's look is its current text colour and its background tint for the current
            // drawable state, which includes selection.
            val look = { b: MaterialButton -> listOf(b.currentTextColor, b.backgroundTintList!!.getColorForState(b.drawableState, 0)) }
            // Both colours must differ, pair by pair, between the picked and the unpicked tag.
            assertTrue(look(wheels).zip(look(mats)).all { (a, b) -> a != b })
        } finally {
            start.stop()
        }
    }

    @Test
    fun detailShowsTheCommentsAndTakesCommentsRepliesAndDeletions() {
        val start = AndroidStart()
        try {
            val data = start.server.data
            data.signUp("Lin")
            val lin = data.users.keys.single()
            data.signUp("Mei", "+8613800000021")
            val wheels = listing(data, lin, "19 inch wheels", 3000.0, "t1", System.currentTimeMillis() / 1000)
            CommunityDetailTest.comment(data, wheels["objectId"] as String, lin, "Still for sale", null)
            val main = start.main()
            // The returned id is Mei's, compared below with the stored comment's author.
            val mei = CommunityDetailTest.logIn(start, main, "+8613800000021")

            val market = market(start, main)
            start.waitUntil { titles(market).size == 1 }
            // Index 0 is the only listing on the shelf.
            val detail = open(start, market, 0)
            start.waitUntil { comments(detail).size == 1 }
            start.shoot(detail.requireActivity(), "flea-market-detail")
            // A top-level comment from the submit button is stored second, with Mei as author and
            // no parent.
            send(start, detail, detail.dataBinding.submitButton, "Would you take 2500?")
            start.waitUntil { data.comments.size == 2 && comments(detail).size == 2 }
            assertEquals(listOf(mei, null), listOf("userObjectId", "parentObjectId").map { data.comments[1][it] })
            // Sent from the reply button of Lin's comment row, the reply is stored with that
            // comment as parent and Lin as the user replied to.
            send(start, detail, row(detail, 0).findViewById(R.id.replyBtn), "It is")
            start.waitUntil { data.comments.size == 3 }
            assertEquals(listOf(data.comments[0]["objectId"], lin), listOf("parentObjectId", "replyToUserObjectId").map { data.comments[2][it] })

            // row can throw while the comment list is being rebuilt, so runCatching turns that
            // into false and the wait goes on until the replies area shows.
            start.waitUntil { runCatching { row(detail, 0).findViewById<View>(R.id.commentRepliesLayout).isShown }.getOrDefault(false) }
            // Tapping the replies area opens the reply list, which must hold just the one reply.
            tap(row(detail, 0).findViewById<View>(R.id.commentRepliesLayout))
            val replies = start.next() as FleaMarketReplyCommunityListActivity
            assertEquals(listOf("It is"), replies.adapter.data.map { it.content })
            start.shoot(replies, "flea-market-replies")
            replies.finish()
            start.idle()

            // Row 1 is Mei's own comment; its delete button removes it on the server, leaving
            // Lin's comment and the reply.
            tap(row(detail, 1).findViewById<View>(R.id.deleteBtn))
            start.waitUntil { data.comments.size == 2 }
            assertEquals(listOf("Still for sale", "It is"), data.comments.map { it["content"] })
            // An empty text sent through the dialog must store nothing; a fixed idle gives any
            // request time before the count is checked.
            send(start, detail, detail.dataBinding.submitButton, "")
            start.idle(1000)
            assertEquals(2, data.comments.size)
        } finally {
            // Mei is logged out before the start is stopped, whether the test passed or failed.
            CommunityDetailTest.logOut(start)
            start.stop()
        }
    }

    @Test
    fun aCommentPublishedUnderAFullPageIsLoadedAgainWithTheServersComments() {
        val start = AndroidStart()
        try {
            val data = start.server.data
            data.signUp("Lin")
            val lin = data.users.keys.single()
            data.signUp("Mei", "+8613800000021")
            val wheels = listing(data, lin, "19 inch wheels", 3000.0, "t1", System.currentTimeMillis() / 1000)
            // Ten comments by Lin, all shown before anyone else comments.
            val offers = (1..10).map { "Offer $it" }
            offers.forEach { CommunityDetailTest.comment(data, wheels["objectId"] as String, lin, it, null) }
            val main = start.main()
            CommunityDetailTest.logIn(start, main, "+8613800000021")
            val market = market(start, main)
            start.waitUntil { titles(market).size == 1 }
            val detail = open(start, market, 0)
            start.waitUntil { comments(detail).size == 10 }
            // Lin comments meanwhile; after Mei's comment the list holds the server's comments, each once.
            CommunityDetailTest.comment(data, wheels["objectId"] as String, lin, "Still there", null)
            send(start, detail, detail.dataBinding.submitButton, "Would you take 2500?")
            val list = detail.dataBinding.recyclerView
            // Each check scrolls to the last item, then compares the whole list with the server's
            // comments in order, so a comment shown twice or left out keeps the wait going.
            start.waitUntil { list.scrollToPosition(detail.adapter.itemCount - 1); comments(detail).map { it.content } == offers + "Still there" + "Would you take 2500?" }
            assertEquals(offers + "Still there" + "Would you take 2500?", comments(detail).map { it.content })
        } finally {
            CommunityDetailTest.logOut(start)
            start.stop()
        }
    }

    @Test
    fun aLinkInACommentOpensItsPage() {
        val start = AndroidStart()
        try {
            val data = start.server.data
            data.signUp("Lin")
            val lin = data.users.keys.single()
            val wheels = listing(data, lin, "19 inch wheels", 3000.0, "t1", System.currentTimeMillis() / 1000)
            CommunityDetailTest.comment(data, wheels["objectId"] as String, lin, "Photos at https://example.com/wheels", null)
            val main = start.main()
            val market = market(start, main)
            start.waitUntil { titles(market).size == 1 }
            val detail = open(start, market, 0)
            start.waitUntil { comments(detail).size == 1 }
            // A finger on the link where the comment draws it opens the page.
            val content = row(detail, 0).findViewById<TextView>(R.id.content)
            // The touch point is taken from the text layout: x just past the start of the link's
            // host, y the middle of its line, both shifted by the view's total padding.
            val at = content.text.indexOf("example.com")
            val line = content.layout.getLineForOffset(at)
            val x = content.totalPaddingLeft + content.layout.getPrimaryHorizontal(at) + 1
            val y = content.totalPaddingTop + (content.layout.getLineTop(line) + content.layout.getLineBottom(line)) / 2f
            // DOWN then UP at the same point makes a tap on the link where it is drawn.
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) content.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
            start.idle()
            // The started intent is read from Robolectric's queue and must carry the whole link
            // from the comment.
            assertEquals("https://example.com/wheels", shadowOf(start.app).nextStartedActivity?.dataString)
        } finally {
            start.stop()
        }
    }

    companion object {
        /** Stores a listing of [user] on the shelf, not sold, as publishing one stores it. */
        fun listing(data: stub.server.ServerData, user: String, text: String, price: Double, tag: String, createdAt: Long) =
            data.addPost(user, mapOf("contentType" to "FLEA_MARKET", "content" to text, "price" to price, "tagId" to tag, "createdAt" to createdAt, "isSoldOut" to false, "isHide" to false))

        /** The flea market tab of Discover, selected. */
        fun market(start: AndroidStart, main: FragmentActivity): FleaMarketFragment {
            // After Discover's tab is shown, the flea market tab is picked by its title string,
            // and a one-second idle lets the child fragment be added before it is looked up.
            start.tab(main, 1)
            val discover = main.supportFragmentManager.fragments.filterIsInstance<DiscoverFragment>().single()
            start.tapWord(discover.dataBinding.tabLayout, main.getString(R.string.title_flea_market))
            start.idle(1000)
            return discover.childFragmentManager.fragments.filterIsInstance<FleaMarketFragment>().single()
        }

        /**
         * Titles come from the adapter's GraphQL edges as each node's description, null for an
         * edge without a node.
         */
        fun titles(market: FleaMarketFragment) = market.adapter.data.map { (it as app.graphql.FleaMarketQuery.Edge).node?.description }

        /** Opens the listing at [index] of the market, as a tap on it does; the detail page it shows. */
        fun open(start: AndroidStart, market: FleaMarketFragment, index: Int): FleaMarketPostDetailFragment {
            // The holder must already be laid out; findViewHolderForAdapterPosition returns null
            // otherwise and the !! fails.
            tap(market.dataBinding.recyclerView.findViewHolderForAdapterPosition(index)!!.itemView)
            val activity = start.next() as FleaMarketActivity
            start.idle()
            // The detail fragment sits in FleaMarketActivity's containerLayout.
            return activity.supportFragmentManager.findFragmentById(R.id.containerLayout) as FleaMarketPostDetailFragment
        }

        fun comments(detail: FleaMarketPostDetailFragment): List<CommunityCommentBean> =
            detail.adapter.data.mapNotNull { (it as AdapterItem.AdapterItemValue<*>).value as? CommunityCommentBean }

        /** The row of the detail's [nth] comment, scrolled into view and laid out by the list. */
        fun row(detail: FleaMarketPostDetailFragment, nth: Int): View {
            // The adapter indices of type-6 items are collected and the nth of them is drawn; an
            // nth beyond their count throws IndexOutOfBoundsException.
            val index = detail.adapter.data.indices.filter { (detail.adapter.data[it] as AdapterItem.AdapterItemValue<*>).type == 6 }[nth]
            return drawnRow(detail.dataBinding.recyclerView, index)
        }

        /** Opens the reply dialog with [opener], types [text] and sends it (the dialog's send is its hintView, by the binding's names). */
        fun send(start: AndroidStart, detail: FleaMarketPostDetailFragment, opener: View, text: String) {
            tap(opener)
            start.idle()
            // The dialog is the child fragment tagged "comment"; its binding gives the edit field
            // for the text and the view that sends it.
            val dialog = detail.childFragmentManager.findFragmentByTag("comment") as DialogFragment
            val binding = DataBindingUtil.getBinding<InputFormBinding>(dialog.requireView())!!
            binding.inputEdit.setText(text)
            tap(binding.hintView)
            start.idle()
        }
    }
}
