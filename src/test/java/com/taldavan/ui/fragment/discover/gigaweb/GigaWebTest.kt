/*
 * Runs the Discover screen's web tab against the fake server under Robolectric and drives the
 * page's bridge without running its script. The server data is seeded before the main screen
 * starts, because the Discover tabs, the post and its vote all come from that data: a page file, a
 * home tab pointing at it, two users and a one-answer vote tied to a post. The page helper invokes
 * the web view's registered bridge object directly, so each call reaches the app as the page's own
 * message would. The test then checks that the submitted pick reaches the server and that the
 * second bridge call moves the main pager.
 */
package com.taldavan.ui.fragment.discover.gigaweb

import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import app.aliyun.view.VoteSelectorButton
import app.databinding.VoteViewBinding
import com.taldavan.R
import com.taldavan.start.AndroidStart
import com.taldavan.start.tap
import com.taldavan.start.tapWord
import com.taldavan.ui.activity.community.CommunityDetail2Activity
import com.taldavan.ui.activity.community.CommunityDetailTest
import com.taldavan.ui.fragment.discover.DiscoverFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The Giga web tab of Discover, which the server's home tabs name: it loads its page, and the page
 * calls the app through its bridge: openCommunityWithId opens a post by id (whose vote the user
 * answers), bindVehicle switches to the vehicle tab.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class GigaWebTest {

    @Test
    fun gigaTabLoadsItsPageWhoseBridgeOpensAVotedPostAndTheVehicleTab() {
        val start = AndroidStart()
        try {
            val data = start.server.data
            val url = "${start.server.url}/files/giga.html"
            data.files["giga.html"] = "<html><body>Giga</body></html>"
            data.homeTabs.add(mutableMapOf("name" to "Giga", "url" to url))
            data.signUp("Lin")
            val lin = data.users.keys.single()
            data.signUp("Mei", "+8613800000005")
            // The post lists vote id "v1" and the vote names the post through communityId, so the
            // two point at each other; the detail screen later draws this vote as one of its rows.
            val postId = data.addPost(lin, mapOf("content" to "Which charger?", "voteIds" to listOf("v1")))["objectId"] as String
            data.votes.add(linkedMapOf("objectId" to "v1", "communityId" to postId, "title" to "Best charger?", "maxPickNum" to 1,
                "options" to listOf(mapOf("objectId" to "o1", "content" to "V3"), mapOf("objectId" to "o2", "content" to "V4"))))
            val main = start.main()
            // The returned id of the logged-in second user is the key the server later stores
            // under the vote's picks.
            val mei = CommunityDetailTest.logIn(start, main, "+8613800000005")
            start.tab(main, 1)

            val discover = main.supportFragmentManager.fragments.filterIsInstance<DiscoverFragment>().single()
            // The web tab, named by the seeded home tab, sits between the two fixed tabs.
            assertEquals(listOf(main.getString(R.string.title_community), "Giga", main.getString(R.string.title_flea_market)), discover.tabFragments.keys.toList())
            start.tapWord(discover.dataBinding.tabLayout, "Giga")
            // A fixed idle gives the page load time before the web view's last loaded URL is read.
            start.idle(1000)
            start.shoot(main, "giga")
            val giga = discover.childFragmentManager.fragments.filterIsInstance<GigaFragment>().single()
            assertEquals(url, shadowOf(giga.dataBinding.webView).lastLoadedUrl)

            page(giga, "openCommunityWithId", """{"id":"$postId","contentType":"TEXT"}""")
            val detail = start.next() as CommunityDetail2Activity
            // Item type 7 is the row CommunityDetailTest.row looks up below, so this wait ensures
            // the vote row exists before it is bound.
            start.waitUntil { detail.adapter.data.any { (it as app.main.ui.adapter.AdapterItem.AdapterItemValue<*>).type == 7 } }
            val vote = DataBindingUtil.getBinding<VoteViewBinding>(CommunityDetailTest.row(detail, 7))!!.voteView.dataBinding
            // single fails unless exactly one drawn button carries option "o2".
            tap(vote.optionsContainer.children.filterIsInstance<VoteSelectorButton>().single { it.optionId == "o2" })
            start.idle()
            tap(vote.submitButton)
            // The picks entry appears only after the server has taken the submit, so the equality
            // check below does not race it.
            start.waitUntil { data.votes[0]["picks"] != null }
            assertEquals(mapOf(mei to listOf("o2")), data.votes[0]["picks"])
            // Closing the detail puts the main activity back in front for the next bridge call.
            detail.finish()
            start.idle()

            page(giga, "bindVehicle", "{}")
            start.idle(1000)
            // Page 2 of the main pager is where the second bridge call lands.
            assertEquals(2, main.findViewById<ViewPager2>(R.id.viewpager).currentItem)
        } finally {
            CommunityDetailTest.logOut(start)
            start.stop()
        }
    }

    /** The page calls the app's bridge handler [name] with [json], as its script does. */
    private fun page(giga: GigaFragment, name: String, json: String) {
        // The shadow returns the object the app registered under this name; the third argument to
        // send, "js_" plus the handler name, is passed as the call's callback id.
        val native = shadowOf(giga.dataBinding.webView).getJavascriptInterface("WebViewJavascriptBridgeNative")
        native.javaClass.getMethod("send", String::class.java, String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(native, name, json, "js_$name")
    }
}
