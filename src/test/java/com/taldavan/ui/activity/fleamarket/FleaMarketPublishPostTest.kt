/*
 * Drives publishing a listing from the Discover publish sheet to the market list, against the
 * server AndroidStart starts. The test seeds that server's data (a user, one tag, two wear
 * grades), starts the app and logs in, then works the publish screen by tapping its bound views
 * and checks both the screen's texts and the server's posts. The private tap helper scrolls a
 * RecyclerView until the row at a position is laid out, then taps it. The finally block logs out
 * and stops the start, so neither the sign-in nor the server carries into the next test.
 */
package com.taldavan.ui.activity.fleamarket

import android.Manifest
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.common.ActivityStack
import app.databinding.PublishSheetBinding
import com.luck.picture.lib.config.SelectorProviders
import com.taldavan.R
import com.taldavan.start.AndroidStart
import com.taldavan.start.tap
import com.taldavan.ui.activity.community.CommunityDetailTest
import com.taldavan.ui.fragment.discover.DiscoverFragment
import com.taldavan.ui.fragment.discover.fleamarket.FleaMarketTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Publishing a listing, logged in, from the Discover publish sheet: description, price, a picture
 * picked in the gallery (uploaded through UploadImage), tag and grade, free shipping; the server
 * keeps it and the market lists it. One with no description is refused and the screen stays.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class FleaMarketPublishPostTest {

    @Test
    fun listingIsPublishedWithItsPictureAndListedButOneWithoutDescriptionIsRefused() {
        val start = AndroidStart()
        try {
            val data = start.server.data
            data.signUp("Mei", "+8613800000022")
            data.fleaMarketTags.add(mutableMapOf("objectId" to "t1", "name" to "Racks", "rank" to 1))
            // A grade's name is the number a post stores as wearAndTear: picking row 1 of the
            // grades later gives 2 in the post, shown as 九成新.
            data.fleaWearAndTear.add(mutableMapOf("name" to 1, "display" to "全新"))
            data.fleaWearAndTear.add(mutableMapOf("name" to 2, "display" to "九成新"))
            shadowOf(start.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val main = start.main()
            // Answers the user's objectId, which the post's userObjectId is compared with below.
            val mei = CommunityDetailTest.logIn(start, main, "+8613800000022")
            start.tab(main, 1)
            val discover = main.supportFragmentManager.fragments.filterIsInstance<DiscoverFragment>().single()
            tap(discover.dataBinding.icon)
            start.idle()
            val sheet = main.supportFragmentManager.findFragmentByTag("publish-sheet-dialog") as DialogFragment
            tap(DataBindingUtil.getBinding<PublishSheetBinding>(sheet.requireView())!!.thirdOption)
            // A var, because each recreate below makes a new activity instance and later taps must
            // go to it.
            var publish = start.next() as FleaMarketPublishPostActivity
            // Turned while its shipping or its tag sheet shows, the screen is made again, without the sheet.
            for (tag in listOf("post-free-dialog", "flea-market-tags")) {
                tap(if (tag == "post-free-dialog") publish.dataBinding.sendType else publish.dataBinding.item1)
                start.waitUntil { publish.supportFragmentManager.findFragmentByTag(tag) != null }
                // The old instance is destroyed; the new one is taken as the last entry of
                // ActivityStack's activities.
                publish.recreate()
                start.idle()
                publish = ActivityStack.getInstance().activities.last() as FleaMarketPublishPostActivity
                assertNull(publish.supportFragmentManager.findFragmentByTag(tag))
            }

            // The picture: the grid's add cell opens the gallery, where the user picks one.
            val grid = publish.dataBinding.imageSelect
            tap(start, grid, 0, R.id.addll)
            // Takes the gallery's start off the queue so a later next() doesn't open it; the
            // picked picture is then handed straight to the selector's result listener.
            shadowOf(start.app).nextStartedActivity
            SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(start.picture("rack.png")))
            start.idle()
            assertEquals(1, publish.imageAdapter.selectedImages.size)
            // with no price the post isn't sent, and the screen says why
            tap(publish.dataBinding.publish)
            // waitUntil gives up after 20 s without failing, so the assertion that follows is what
            // fails when the message never shows.
            start.waitUntil { "价格无效" in start.texts(publish.window.decorView) }
            assertTrue("the screen says the price is wrong", "价格无效" in start.texts(publish.window.decorView))
            assertTrue(data.posts.isEmpty())
            publish.dataBinding.priceEdit.setText("450")

            // Tag and grade from the server's lists, and the shipping.
            tap(publish.dataBinding.item1)
            start.waitUntil { publish.supportFragmentManager.findFragmentByTag("flea-market-tags") != null }
            start.idle()
            val tags = (publish.supportFragmentManager.findFragmentByTag("flea-market-tags") as DialogFragment).requireView()
            // Row 0 of the tags is t1, the only tag; row 1 of the grades is the one with name 2.
            tap(start, tags.findViewById(R.id.recycler), 0)
            tap(start, tags.findViewById(R.id.recycler2), 1)
            tap(tags.findViewById<View>(R.id.ok))
            start.idle()
            assertEquals("九成新", publish.dataBinding.tip1.text.toString())
            tap(publish.dataBinding.sendType)
            start.idle()
            val shipping = (publish.supportFragmentManager.findFragmentByTag("post-free-dialog") as DialogFragment).requireView()
            start.shoot(publish, "flea-market-post-free")
            tap(shipping.findViewById<View>(R.id.yes))
            tap(shipping.findViewById<View>(R.id.ok))
            start.idle()
            assertEquals("包邮", publish.dataBinding.sendType.text.toString())

            tap(publish.dataBinding.publish)
            // Reads the screen's texts on each call, so waitUntil sees the refusal once it
            // appears.
            fun refusal() = start.texts(publish.window.decorView).firstOrNull { it.startsWith("发布失败") }
            start.waitUntil { refusal() != null }
            assertTrue(refusal()!!.contains("请填写商品描述"))
            assertTrue(data.posts.isEmpty())
            assertFalse(publish.isFinishing)

            publish.dataBinding.descriptionEdit.setText("Model 3 roof rack")
            start.shoot(publish, "flea-market-publish")
            tap(publish.dataBinding.publish)
            start.waitUntil { data.posts.isNotEmpty() }
            val post = data.posts.single()
            // Values and keys are listed in the same order; the typed price "450" reaches the
            // server as 450.0.
            assertEquals(listOf(mei, "FLEA_MARKET", "Model 3 roof rack", 450.0, "t1", 2, true),
                listOf("userObjectId", "contentType", "content", "price", "tagId", "wearAndTear", "isPostFree").map { post[it] })
            // Exactly one upload reached the server, so the post's only image must be that one.
            assertEquals(listOf(data.images.keys.single()), (post["images"] as List<*>).map { (it as Map<*, *>)["objectId"] })
            start.waitUntil { publish.isFinishing }

            val market = FleaMarketTest.market(start, main)
            // Reloads so the market fetches after the post was stored.
            market.reload()
            start.waitUntil { FleaMarketTest.titles(market) == listOf("Model 3 roof rack") }
            assertEquals(listOf("Model 3 roof rack"), FleaMarketTest.titles(market))
        } finally {
            // Logs out even when an assertion failed, before the server is stopped.
            CommunityDetailTest.logOut(start)
            start.stop()
        }
    }

    /** Taps the row at [position] of [list] (its view [id] when given), as the list laid it out. */
    private fun tap(start: AndroidStart, list: RecyclerView, position: Int, id: Int? = null) {
        // Scrolling lets the list lay the row out; waitUntil runs the main looper until its view
        // holder exists.
        list.scrollToPosition(position)
        start.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        // With an id, the tap goes to that child of the row, such as the grid's add cell.
        tap(if (id == null) row else row.findViewById(id))
        start.idle()
    }
}
