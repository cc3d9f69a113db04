/*
 * Shows the search landing list in a RecyclerView, where a SearchAdapter holds sections of search
 * history, hot keywords and community guides. The history and hot keywords come from a view model
 * scoped to the activity, and the guides come from the fragment's own view model. onCreate
 * requests the keywords, initView attaches the adapter and requests the categories, and
 * observeViewModel places each section at its position as its data arrives. Taps on adapter rows
 * either open other screens or pass a keyword to searchBar.
 */
package com.taldavan.ui.fragment.search

import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.ImageListBinding2
import app.graphql.JoinTaldaVanGroupQuery as JoinGroupQuery
import app.search.SearchAdapter
import app.main.ui.adapter.AdapterItem
import app.route.callback.AddressPickListener
import com.taldavan.ext.putExtras
import com.taldavan.ext.xtCollect
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.ui.activity.community.CommunityDetail2Activity.CommunityDetailContract
import com.taldavan.ui.activity.guide.GuideActivity
import com.taldavan.ui.fragment.BaseFragment
import kotlinx.coroutines.launch
import com.taldavan.ext.queryFlow
import com.taldavan.ext.openUrl

class SearchFragment : BaseFragment<SearchViewModel, ImageListBinding2>(SearchViewModel::class, com.taldavan.R.layout.fragment_search) {

    /**
     * This view model is scoped to the activity, so its history and keywords are shared with the
     * host, unlike the fragment's own view model.
     */
    val searchViewModel: com.taldavan.ui.activity.search.SearchViewModel by activityViewModels()
    /**
     * This is set from outside the fragment; while it is null, keyword taps do nothing.
     */
    var searchBar: AddressPickListener? = null

    val communityDetailLauncher = registerForActivityResult(CommunityDetailContract()) { bean ->

    }

    private val adapter by lazy {
        SearchAdapter().apply {
            listener = object : SearchAdapter.SearchListener {
                override fun onCommunityClick(item: CommunityDataBean) {
                    // The contract opens the community detail screen for the tapped item.
                    communityDetailLauncher.launch(item)
                }

                override fun onGuideHeadClick() {
                    Intent(requireContext(), GuideActivity::class.java).run {
                        putExtras()
                        startActivity(this, ActivityOptionsCompat.makeBasic().toBundle())
                    }
                }

                override fun onKeywordClick(item: String) {
                    searchBar?.onAddressPicked(item)
                }

                override fun onHistoryClearClick() {
                    // The section leaves the list at once, and then the stored history is cleared.
                    this@apply.removeHistorySection()
                    viewModel.clearSearchHistory()
                }
            }
        }
    }

    override fun initView(
        savedInstanceState: Bundle?,
        viewModel: SearchViewModel,
        dataBinding: ImageListBinding2
    ) {
        super.initView(savedInstanceState, viewModel, dataBinding)
        dataBinding.recyclerView.adapter = adapter
        viewModel.fetchCommunityCategoryList()

        dataBinding.imageView.setOnClickListener {
            // Each tap runs a fresh query inside lifecycleScope, so its collection ends when the
            // lifecycle is destroyed.
            lifecycleScope.launch {
                val joinGroupQuery = JoinGroupQuery()
                queryFlow(joinGroupQuery)
                    .xtCollect {
                        // If any link in the response chain is null, that emission is skipped and
                        // no URL opens.
                        val url = it?.taldavanTools?.vehicleGroup?.gotoUrl ?: return@xtCollect
                        requireContext().openUrl(url)
                    }
            }
        }
    }

    override fun onDataBindingConfig(dataBinding: ImageListBinding2) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 加载推荐词
        searchViewModel.requestSearchHotKeyword()
    }

    override fun observeViewModel(viewModel: SearchViewModel) {
        super.observeViewModel(viewModel)

        searchViewModel.searchHistory.observe(this) {
            // An empty or null history removes the section, and more than ten entries are cut to
            // the first ten; for example, 15 entries show indices 0 to 9.
            if (it.isNullOrEmpty()) {
                adapter.removeHistorySection()
            } else if (it.size > 10) {
                adapter.updateHistory(it.subList(0, 10))
            } else {
                adapter.updateHistory(it)
            }
        }

        // The guides go last: their head, which opens the whole guide list, then each guide.
        viewModel.communityGuide.observe(this) { guides ->
            if (adapter.items.any { it.type == 3 }) {
                return@observe
            }
            adapter.addData(AdapterItem.AdapterItemValue(3, null))
            guides.forEach { adapter.addData(AdapterItem.AdapterItemValue(4, it)) }
        }

        searchViewModel.hotKeywords.observe(this) {
            if (it.isNullOrEmpty()) {
                return@observe
            }
            // Update the last keyword section if there is one, otherwise insert it after the history section
            val oldValue = adapter.items
                .withIndex()
                .lastOrNull { (_, item) -> item.type == 2 }

            // An existing keyword item is changed in place and rebound with a "search_keyword"
            // payload, so the row updates without inserting a second section.
            if (oldValue != null) {
                (oldValue.value as AdapterItem.AdapterItemValue<Any?>).value = it
                adapter.notifyItemChanged(oldValue.index, "search_keyword")
            }
            else {
                val first = adapter.items.getOrNull(0)
                // For example, with [type 1, type 3, type 4] the keywords go in at index 1, and
                // with an empty list at index 0.
                val index = if (first?.type == 1) 1 else 0
                adapter.addData(index, AdapterItem.AdapterItemValue(2, it))
            }
        }
    }
}
