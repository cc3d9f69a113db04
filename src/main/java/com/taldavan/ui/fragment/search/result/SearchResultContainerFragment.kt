/*
 * Hosts the search result tabs in a ViewPager2 linked to a TabLayout, with one page for each entry
 * of the fragments map. Before its own creation it hooks the child manager so that each page
 * fragment shares this fragment's baseHelper. initView sets up the pager and tabs, then passes the
 * query from the arguments to the view model. observeViewModel responds to page index changes
 * through SearchResultPageObserver.
 */
package com.taldavan.ui.fragment.search.result

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.databinding.TabPagerBinding3
import app.search.result.ui.SearchResultPageObserver
import app.search.result.ui.SearchResultPagerAdapter
import app.search.result.ui.SearchResultTabConfigurator
import com.google.android.material.tabs.TabLayoutMediator
import com.taldavan.R
import com.taldavan.ui.fragment.BaseFragment
import androidx.fragment.app.FragmentOnAttachListener

class SearchResultContainerFragment :
    BaseFragment<SearchResultContainerViewModel, TabPagerBinding3>(
        SearchResultContainerViewModel::class,
        R.layout.fragment_search_result_container
    ) {

    /**
     * mapOf keeps insertion order, so these four title-to-class pairs iterate in the order listed.
     */
    internal val fragments by lazy {
        mapOf(
            R.string.title_all_zh to SearchResultSubAllFragment::class.java.name,
            R.string.title_moment to SearchResultSubMomentFragment::class.java.name,
            R.string.title_article to SearchResultSubArticleFragment::class.java.name,
            R.string.title_user to SearchResultSubUserFragment::class.java.name,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hand this fragment's helper to every child fragment as it attaches
        childFragmentManager.addFragmentOnAttachListener(object : FragmentOnAttachListener {
            override fun onAttachFragment(
                fragmentManager: FragmentManager,
                fragment: Fragment
            ) {
                (fragment as BaseFragment<*, *>).baseHelper = baseHelper
            }
        })
        // The listener is added before super.onCreate because children restored from saved state
        // attach during that call.
        super.onCreate(savedInstanceState)
    }


    override fun initView(
        savedInstanceState: Bundle?,
        viewModel: SearchResultContainerViewModel,
        dataBinding: TabPagerBinding3
    ) {
        super.initView(savedInstanceState, viewModel, dataBinding)
        dataBinding.viewPager.adapter = SearchResultPagerAdapter(this, this)
        // Every result page stays attached: a page dropped while its list was still to be laid out
        // came back with that layout lost (SwipeRefreshLayout asks for layout as it is detached).
        dataBinding.viewPager.offscreenPageLimit = fragments.size - 1
        TabLayoutMediator(
            dataBinding.tabLayout, dataBinding.viewPager,
            SearchResultTabConfigurator(this)
        )
            .attach()
        // requireArguments throws if the fragment has no arguments, and a missing "q" posts null.
        viewModel.searchKeyword.value = requireArguments().getString(
                "q"
            )
    }

    override fun observeViewModel(viewModel: SearchResultContainerViewModel) {
        super.observeViewModel(viewModel)
        // Passing this as the lifecycle owner stops updates once the fragment is destroyed.
        viewModel.curPageIndex.observe(this, SearchResultPageObserver(this))
    }


}
