/*
 * Tests the search screen opened from the Discover tab against seeded server data: a hot-word
 * count, a vehicle group link, moments and HTML articles, one of them in the charging category.
 * The first test walks the search home page, its guide list and group link, then searches a
 * keyword through the result container's tabs, and finally reopens search to find the keyword
 * among hot words and in history before clearing it. The second sends an empty query and expects
 * no posts and no counted keyword. open, search, values and posts turn the screens into plain
 * lists of AdapterItemValue types and values, so most checks read adapters, not views.
 */
package com.taldavan.ui.activity.search

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import app.databinding.SearchActivityBinding
import app.main.ui.adapter.AdapterItem
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.pojo.UserInfo
import com.taldavan.start.AndroidStart
import com.taldavan.start.tap
import com.taldavan.start.tapWord
import com.taldavan.start.shownWord
import com.taldavan.start.drawnRow
import com.taldavan.ui.activity.community.CommunityDetail2Activity
import com.taldavan.ui.fragment.discover.DiscoverFragment
import com.taldavan.ui.fragment.search.SearchFragment
import com.taldavan.ui.fragment.search.result.SearchResultContainerFragment
import com.taldavan.ui.fragment.search.result.SearchResultSubAllFragment
import com.taldavan.ui.fragment.search.result.SearchResultSubArticleFragment
import com.taldavan.ui.fragment.search.result.SearchResultSubMomentFragment
import com.taldavan.ui.fragment.search.result.SearchResultSubUserFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric with native graphics on a fixed 360x760 dp xhdpi screen, so drawn rows and layout
 * checks have real sizes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class SearchTest {

    @Test
    fun searchFromDiscoverShowsHotWordsHistoryGuidesAndResultsByTab() {
        val start = AndroidStart()
        try {
            val data = start.server.data
            // data.userId turns signUp's result into the user's id; Lin's id is needed to author
            // the posts, while the fan's is only compared with the users tab.
            val lin = data.userId(data.signUp("Lin"))!!
            val fan = data.userId(data.signUp("Supercharger fan"))
            val now = System.currentTimeMillis() / 1000
            // Only this moment and the article below contain Supercharger, and the article is ten
            // seconds newer, which gives the all tab's expected order: article, then moment.
            val moment = data.addPost(lin, mapOf("content" to "Supercharger in Hangzhou is fast", "createdAt" to now - 30))
            val article = data.addPost(lin, mapOf("contentType" to "HTML", "title" to "Supercharger etiquette", "content" to "<p>Move your car</p>", "createdAt" to now - 20))
            data.addPost(lin, mapOf("content" to "Winter tyres", "createdAt" to now - 10))
            // The only post in the charging category, which the search page is expected to list as
            // its single type-4 value.
            data.addPost(lin, mapOf("contentType" to "HTML", "title" to "How to charge", "content" to "<p>Plug in</p>", "category" to "charging", "createdAt" to now))
            // A count seeded before any search; the keyword searched later is expected to be
            // counted once and then join it among the hot words.
            data.searchCounts["Model Y"] = 3
            data.vehicleGroup = mutableMapOf("title" to "Owners", "gotoUrl" to "https://group.example/join")
            val main = start.main()
            var search = open(start, main)
            var home = search.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single()
            // Type-4 values are cast to CommunityDataBean below; the wait lasts until at least one
            // has arrived.
            start.waitUntil { values(home, 4).isNotEmpty() }
            // Each type-2 value is a list of words, and here there is one such list holding only
            // the seeded count's key.
            assertEquals(listOf(listOf("Model Y")), values(home, 2))
            assertEquals(listOf("How to charge"), values(home, 4).map { (it as CommunityDataBean).title })
            start.shoot(search, "search")
            // drawnRow lays out the first type-3 row, and its action button opens GuideActivity,
            // which must list the charging post.
            tap(drawnRow(home.dataBinding.recyclerView, (home.dataBinding.recyclerView.adapter as AdapterItem).items.indexOfFirst { it.type == 3 }).findViewById<View>(com.taldavan.R.id.actionButton))
            val guides = start.next() as com.taldavan.ui.activity.guide.GuideActivity
            start.waitUntil { guides.adapter.data.isNotEmpty() }
            assertEquals(listOf("How to charge"), guides.adapter.data.map { it.title })
            assertTrue(start.shownWord(drawnRow(guides.dataBinding.recyclerView, 0), "How to charge") != null)
            guides.finish()
            tap(home.dataBinding.imageView)
            var group: Intent? = null
            // nextStartedActivity takes the intent off Robolectric's queue, so the first non-null
            // one is saved into group from inside the wait.
            start.waitUntil { shadowOf(start.app).nextStartedActivity?.let { group = it } != null }
            assertEquals("https://group.example/join", group?.dataString)

            // A lowercase query still finds the capitalised posts, and the server is expected to
            // count it under this lowercase key.
            val result = search(start, search, "supercharger")
            val all = result.childFragmentManager.fragments.filterIsInstance<SearchResultSubAllFragment>().single()
            start.waitUntil { posts(all.adapter.data).isNotEmpty() }
            // The all tab's single type-4 value is itself a list of users; only the user whose
            // nickname holds the keyword is expected.
            assertEquals(listOf("Supercharger fan"), (values(all.adapter.data, 4).single() as List<*>).map { (it as UserInfo).nickname })
            assertEquals(listOf(article, moment).map { it["objectId"] }, posts(all.adapter.data).map { it.objectId })
            start.shoot(search, "search-all")
            assertEquals(1, data.searchCounts["supercharger"])

            start.tapWord(result.dataBinding.tabLayout, "动态")
            start.idle()
            val moments = result.childFragmentManager.fragments.filterIsInstance<SearchResultSubMomentFragment>().single()
            start.waitUntil { posts(moments.adapter.data).isNotEmpty() }
            assertEquals(listOf(moment["objectId"]), posts(moments.adapter.data).map { it.objectId })
            start.shoot(search, "search-moments")
            // Adapter positions include header rows, so the first post's data index is shifted by
            // headerLayoutCount before the row is drawn.
            val first = moments.adapter.data.indexOfFirst { (it as AdapterItem.AdapterItemValue<*>).type == 0 } + moments.adapter.headerLayoutCount
            // The comment button opens the post's detail, with the post's id in the "id" extra.
            tap(drawnRow(moments.dataBinding.recyclerView, first).findViewById<View>(com.taldavan.R.id.commentBtn))
            val post = start.next() as CommunityDetail2Activity
            assertEquals(moment["objectId"], post.intent.getStringExtra("id"))
            post.finish()
            // Idling after finish lets the search activity come back to the front before the next
            // tab is tapped.
            start.idle()

            start.tapWord(result.dataBinding.tabLayout, "文章")
            start.idle()
            val articles = result.childFragmentManager.fragments.filterIsInstance<SearchResultSubArticleFragment>().single()
            start.waitUntil { posts(articles.adapter.data).isNotEmpty() }
            assertEquals(listOf("Supercharger etiquette"), posts(articles.adapter.data).map { it.title })

            start.tapWord(result.dataBinding.tabLayout, "用户")
            start.idle()
            val users = result.childFragmentManager.fragments.filterIsInstance<SearchResultSubUserFragment>().single()
            start.waitUntil { users.adapter.data.isNotEmpty() }
            // The adapter can hold the user before its row is bound, so the name is also waited
            // for on screen.
            start.waitUntil { start.shownWord(users.dataBinding.recyclerView, "Supercharger fan") != null }
            assertTrue(start.shownWord(users.dataBinding.recyclerView, "Supercharger fan") != null)
            assertEquals(listOf(fan), users.adapter.data.map { (it as UserInfo).objectId })
            start.shoot(search, "search-users")
            tap(drawnRow(users.dataBinding.recyclerView, 0))
            val user = start.next()!!
            println("USER ${user.javaClass} ${user.intent.extras?.keySet()?.toList()}")
            user.finish()
            search.finish()
            start.idle()

            // Searched once, the keyword is among the hot words and in the device's history, which its button clears.
            search = open(start, main)
            home = search.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single()
            // Both words must sit in one type-2 list, and a type-1 value must exist, before the
            // checks run.
            start.waitUntil { values(home, 2).singleOrNull() == listOf("Model Y", "supercharger") && values(home, 1).isNotEmpty() }
            assertEquals(listOf(listOf("supercharger")), values(home, 1))
            // The keyword shows twice on the page: once among the hot words and once in the
            // history.
            assertEquals(2, start.texts(home.requireView()).count { it == "supercharger" })
            start.shoot(search, "search-history")
            // The wait checks both the list and the view model's searchHistory, so the clear
            // button must empty the stored history and not only the row.
            tap(drawnRow(home.dataBinding.recyclerView, 0).findViewById<View>(com.taldavan.R.id.clearBtn))
            start.waitUntil { values(home, 1).isEmpty() && search.viewModel.searchHistory.value.isNullOrEmpty() }
        } finally {
            start.stop()
        }
    }

    @Test
    fun anEmptyQueryFindsNothing() {
        val start = AndroidStart()
        try {
            val data = start.server.data
            data.addPost(data.userId(data.signUp("Lin"))!!, mapOf("content" to "Supercharger in Hangzhou is fast", "createdAt" to System.currentTimeMillis() / 1000))
            val search = open(start, start.main())
            // An empty string is sent from the keyboard like any other query.
            val result = search(start, search, "")
            val all = result.childFragmentManager.fragments.filterIsInstance<SearchResultSubAllFragment>().single()
            // With nothing to wait for, a fixed idle gives any request time to finish before
            // absence is asserted.
            start.idle(2000)
            start.shoot(search, "search-empty")
            println("EMPTY ${all.adapter.data.map { (it as AdapterItem.AdapterItemValue<*>).type }} ${start.texts(all.requireView())}")
            assertEquals(emptyList<CommunityDataBean>(), posts(all.adapter.data))
            // Nothing is counted on the server, not even under the empty key.
            assertEquals(emptyMap<String, Int>(), data.searchCounts)
        } finally {
            start.stop()
        }
    }

    /**
     * After this tab switch the main activity must hold exactly one DiscoverFragment; its
     * followButton starts SearchActivity, which next() must return.
     */
    private fun open(start: AndroidStart, main: Activity): SearchActivity {
        start.tab(main, 1)
        val discover = (main as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DiscoverFragment>().single()
        tap(discover.dataBinding.followButton)
        return start.next() as SearchActivity
    }

    /** Types [query] into the search bar and searches it from the keyboard; the results' tabs. */
    private fun search(start: AndroidStart, search: SearchActivity, query: String): SearchResultContainerFragment {
        // setText followed by the IME search action is what a search from the keyboard sends.
        val input = (search.dataBinding as SearchActivityBinding).searchLayout.editText!!
        input.setText(query)
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        start.idle()
        // The cast fails unless the search action added the container under the "search_result"
        // tag by the time idle returns.
        return search.supportFragmentManager.findFragmentByTag("search_result") as SearchResultContainerFragment
    }

    /** The values of the rows of [type] in the search page's list. */
    private fun values(home: SearchFragment, type: Int): List<Any?> =
        values((home.dataBinding.recyclerView.adapter as AdapterItem).items, type)

    /**
     * Every item is cast to AdapterItemValue, so a list that held any other kind of item would
     * throw here.
     */
    private fun values(items: List<Any?>, type: Int): List<Any?> =
        items.map { it as AdapterItem.AdapterItemValue<*> }.filter { it.type == type }.map { it.value }

    /** The posts a result list shows. */
    private fun posts(items: List<Any?>): List<CommunityDataBean> = values(items, 0).map { it as CommunityDataBean }
}
