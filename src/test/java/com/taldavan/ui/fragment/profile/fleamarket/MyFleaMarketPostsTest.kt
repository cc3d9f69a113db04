/*
 * Seeds the fake server with three listings by one user, one of them already hidden, and a fourth
 * by another user. It then opens the user's own listings from the me tab. The helpers read rows
 * through drawnRow and tap through the more button's sheet, tagged "eidt". Every change is read
 * back from the same server maps the listings came from, so each UI step is checked against what
 * the server keeps. The steps run in order: take the first listing off the shelf, put the hidden
 * one back, mark the third as sold, then open the market. The market must then list only listings
 * that are neither hidden nor sold.
 */
package com.taldavan.ui.fragment.profile.fleamarket

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.graphql.FleaMarketQuery
import com.taldavan.R
import com.taldavan.start.AndroidStart
import com.taldavan.start.tap
import com.taldavan.start.shownWord
import com.taldavan.start.tapWord
import com.taldavan.start.drawnRow
import com.taldavan.ui.activity.community.CommunityDetailTest
import com.taldavan.ui.activity.fleamarket.FleaMarketActivity
import com.taldavan.ui.fragment.discover.fleamarket.FleaMarketTest
import com.taldavan.ui.fragment.profile.me.MeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The seller's own listings from the me tab: shelved ones too; the shelf sheet takes one off the
 * shelf and puts another back, "sold" marks one sold out; the server keeps each change, and the
 * market lists only those on the shelf and not sold.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class MyFleaMarketPostsTest {

    @Test
    fun ownListingsAreShelvedUnshelvedAndSoldFromTheMeTab() {
        val start = AndroidStart()
        try {
            val data = start.server.data
            data.signUp("Lin", "+8613800000023")
            val lin = data.users.keys.single()
            data.signUp("Mei")
            // Times are in seconds and each listing is 10 seconds older than the one before, so
            // the own list is expected in the order rack, mats, wheels.
            val now = System.currentTimeMillis() / 1000
            val rack = FleaMarketTest.listing(data, lin, "Roof rack", 450.0, "t1", now)
            // apply sets the flag on the very map the server keeps, and that map is also read back
            // below.
            val mats = FleaMarketTest.listing(data, lin, "Old mats", 100.0, "t1", now - 10).apply { this["isHide"] = true }
            val wheels = FleaMarketTest.listing(data, lin, "Winter wheels", 2000.0, "t1", now - 20)
            // The last user key is the second user, so this listing belongs to someone else and
            // must stay out of the own list.
            FleaMarketTest.listing(data, data.users.keys.last(), "Not mine", 1.0, "t1", now - 30)
            val main = start.main()
            CommunityDetailTest.logIn(start, main, "+8613800000023")
            start.tab(main, 4)
            tap(main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single().dataBinding.fleaMarketItem)
            val activity = start.next() as FleaMarketActivity
            val mine = activity.supportFragmentManager.findFragmentById(R.id.containerLayout) as MyFleaMarketPostsFragment
            fun titles() = mine.adapter.data.map { (it as FleaMarketQuery.Edge).node?.description }
            // The own list holds three listings: the hidden one is included and the other user's
            // listing is not.
            start.waitUntil { titles().size == 3 }
            assertEquals(listOf("Roof rack", "Old mats", "Winter wheels"), titles())
            start.shoot(activity, "flea-market-mine")

            shelf(start, mine, 0, "下架")
            start.waitUntil { rack["isHide"] == true }
            // runCatching treats a throw while the row is being redrawn as "not yet", so the wait
            // goes on.
            start.waitUntil { runCatching { start.shownWord(row(mine, 0), "已下架") != null }.getOrDefault(false) }
            shelf(start, mine, 1, "上架")
            start.waitUntil { mats["isHide"] == false }
            // Row 0 must still read as shelved while row 1 no longer does, so both changes stick
            // at once.
            start.waitUntil { runCatching { start.shownWord(row(mine, 0), "已下架") != null && start.shownWord(row(mine, 1), "已下架") == null }.getOrDefault(false) }
            assertEquals(listOf(true, false), listOf(0, 1).map { start.shownWord(row(mine, it), "已下架") != null })
            start.shoot(activity, "flea-market-mine-shelved")
            start.tapWord(row(mine, 2), "标为已售出")
            start.idle()
            // Marking as sold asks for confirmation first, and only the positive button sends it.
            tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
            start.waitUntil { wheels["isSoldOut"] == true }
            start.waitUntil { runCatching { start.shownWord(row(mine, 2), "已售出") != null && start.shownWord(row(mine, 2), "标为已售出") == null }.getOrDefault(false) }
            start.shoot(activity, "flea-market-mine-sold")
            // The server's flags: rack hidden, mats shown, wheels sold.
            assertEquals(listOf(true, false, true), listOf(rack["isHide"], mats["isHide"], wheels["isSoldOut"]))

            activity.finish()
            val market = FleaMarketTest.market(start, main)
            // The market drops the hidden rack and the sold wheels, keeping the now-shown mats and
            // the other user's listing.
            start.waitUntil { FleaMarketTest.titles(market) == listOf("Old mats", "Not mine") }
            assertEquals(listOf("Old mats", "Not mine"), FleaMarketTest.titles(market))
        } finally {
            CommunityDetailTest.logOut(start)
            start.stop()
        }
    }

    /** Opens the shelf sheet of the listing at [index] and taps its shelf row, which reads [word]. */
    private fun shelf(start: AndroidStart, mine: MyFleaMarketPostsFragment, index: Int, word: String) {
        // The more button of the row opens the sheet that the next lines read by its tag.
        tap(row(mine, index).findViewById<View>(R.id.more))
        start.idle()
        val sheet = mine.childFragmentManager.findFragmentByTag("eidt") as DialogFragment
        // Only the first opening is captured as a screenshot.
        if (index == 0) start.shoot(mine.requireActivity(), "flea-market-shelf")
        start.tapWord(sheet.requireView(), word)
        start.idle()
    }

    private fun row(mine: MyFleaMarketPostsFragment, index: Int): View = drawnRow(mine.dataBinding.recyclerView, index)
}
