/*
 * Drives the publish-a-moment flow end to end under Robolectric against the test server started by
 * AndroidStart. Lin is signed up first, Mei second, and Lin's older post is seeded before Mei logs
 * in on the main screen. The flow is Discover tab, publish sheet, first option, then the editor
 * activity. The picked picture is handed straight to the picture selector's result listener rather
 * than through a real gallery. The test then checks the stored post and the refreshed feed order.
 * The finally block logs out and stops the server even when an assertion fails.
 */
package com.taldavan.ui.activity.community

import android.Manifest
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.PublishSheetBinding
import com.luck.picture.lib.config.SelectorProviders
import com.taldavan.R
import com.taldavan.start.AndroidStart
import com.taldavan.ui.fragment.discover.DiscoverFeedTest
import com.taldavan.ui.fragment.discover.DiscoverFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.taldavan.start.tap

/**
 * Publishing a moment, logged in, from the Discover publish sheet: text and a picture picked in the
 * gallery (uploaded through UploadImage); the server keeps the post with its picture, and the feed
 * shows it first.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class CreateMomentTest {

    @Test
    fun momentWithTextAndPictureIsPublishedAndShowsFirst() {
        val start = AndroidStart()
        try {
            val data = start.server.data
            data.signUp("Lin")
            // Lin is the only user at this point, so single() gives Lin's id; Mei is added on the
            // next line.
            val lin = data.users.keys.single()
            data.signUp("Mei", "+8613800000003")
            // createdAt is in seconds, set 60 seconds before now, so the new moment is newer and
            // must sort ahead of it in the feed.
            data.addPost(lin, mapOf("content" to "Older moment", "createdAt" to System.currentTimeMillis() / 1000 - 60))
            shadowOf(start.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val main = start.main()
            // logIn returns the logged-in user's id, which the stored post's userObjectId is
            // compared against later.
            val mei = CommunityDetailTest.logIn(start, main, "+8613800000003")
            // Tab index 1 is the one holding DiscoverFragment, which the next line requires to be
            // unique.
            start.tab(main, 1)

            val discover = main.supportFragmentManager.fragments.filterIsInstance<DiscoverFragment>().single()
            tap(discover.dataBinding.icon)
            start.idle()
            val sheet = main.supportFragmentManager.findFragmentByTag("publish-sheet-dialog") as DialogFragment
            tap(DataBindingUtil.getBinding<PublishSheetBinding>(sheet.requireView())!!.firstOption)
            val moment = start.next() as CreateMomentActivity
            assertTrue(moment.dataBinding.editor.isShown)
            moment.dataBinding.editor.setText("First drive to Hangzhou ")

            // The picture: the grid's add button opens the gallery, where the user picks one.
            // The grid is given room to lay its cells out in (its layout may leave it none).
            val grid = moment.dataBinding.recyclerView
            // With the xhdpi qualifier (2 px per dp), 720 px is the full 360dp screen width;
            // EXACTLY specs force that size whatever the layout asks for.
            grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY))
            grid.layout(0, 0, 720, 240)
            // The grid has just been laid out, so position 0 already has a view holder; its addBtn
            // starts the gallery.
            tap(grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.addBtn))
            start.idle()
            // Pops the gallery's launch intent from Robolectric's queue of started activities, so
            // a later start.next() does not return it.
            shadowOf(start.app).nextStartedActivity
            // Delivers the picked file as the gallery result, through the listener the selector
            // config holds.
            SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(start.picture("charger.png")))
            start.idle()
            assertEquals(1, moment.mAdapter.getMediaList().size)

            publish(moment, start)
            // Two posts means the seeded one plus the new one; last() is the new one.
            start.waitUntil { data.posts.size == 2 }
            val post = data.posts.last()
            assertEquals(mei, post["userObjectId"])
            assertEquals("First drive to Hangzhou ", post["content"])
            assertEquals(1, (post["images"] as List<*>).size)
            // The editor finishes itself once the post is accepted.
            start.waitUntil { moment.isFinishing }

            val feed = DiscoverFeedTest.feed(main)
            // The feed is refreshed by hand because it loaded before the new post existed.
            DiscoverFeedTest.refresh(start, feed)
            start.waitUntil { DiscoverFeedTest.posts(feed).firstOrNull()?.content == "First drive to Hangzhou " }
            assertEquals(listOf("First drive to Hangzhou ", "Older moment"), DiscoverFeedTest.posts(feed).map { it.content })
        } finally {
            CommunityDetailTest.logOut(start)
            start.stop()
        }
    }

    /** Sends the moment as the post button does. */
    private fun publish(moment: CreateMomentActivity, start: AndroidStart) {
        // idle() lets the click's queued main-thread work run before the caller waits on the
        // server.
        tap(moment.dataBinding.post)
        start.idle()
    }
}
