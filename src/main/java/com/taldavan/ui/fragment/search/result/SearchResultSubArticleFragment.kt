/*
 * Shows articles matching the parent view model's searchKeyword, paged by cursor. Every load goes
 * through fetchCommunityData. A first page (empty cursor, clear true) rebuilds the list as a sort
 * bar item followed by the results, while load-more passes viewModel.cursor and appends. Three
 * things start a first page: a new keyword, which also resets to defaultSort; a tap on the sort
 * bar, which toggles the sort; and the retry actions of the error and empty views. The adapter's
 * loading view takes the place of the base fragment's loading indicator.
 */
package com.taldavan.ui.fragment.search.result

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.databinding.RefreshListBinding4
import app.discover.adapter.StockCommunityAdapter
import app.search.result.ui.SearchResultSubArticleRefreshListener
import com.taldavan.R
import app.main.ui.adapter.AdapterItem
import com.taldavan.manager.isNetworkError
import com.taldavan.ext.useDefaultEmptyView
import com.taldavan.ext.xtCollect
import com.taldavan.graphql.type.SortType
import com.taldavan.ui.adapter.BaseCommunityAdapter
import com.taldavan.ui.adapter.BaseCommunityAdapterDefaultCommunityAdapterCallbackClosure
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import com.taldavan.ext.clear
import com.taldavan.ext.hideLoading
import com.taldavan.ext.setupLoadMore
import com.taldavan.ext.showEmpty
import com.taldavan.ext.showError
import com.taldavan.ext.showLoading

/**
 * The "articles" tab of the search results: long posts for the keyword, with a sort bar that
 * switches between relevance and newest.
 */
class SearchResultSubArticleFragment :
    SearchResultSubBaseFragment<SearchResultSubArticleViewModel>(SearchResultSubArticleViewModel::class) {

    /**
     * Created on first use with the default community callback and a listener. Load-more is set up
     * to fetch from viewModel.cursor.
     */
    val adapter: StockCommunityAdapter by lazy {
        StockCommunityAdapter(
            BaseCommunityAdapterDefaultCommunityAdapterCallbackClosure(this),
            object : BaseCommunityAdapter.CommunityListener {
                // Nothing needs to happen when a load ends.
                override fun onLoadEnd() {
                }

                // The sort bar was tapped: switch the sort and load the first page again.
                override fun onLoadStart() {
                    // A DEFAULT sort becomes createdSort and anything else becomes defaultSort, so
                    // two taps bring back the starting sort.
                    viewModel.currentSort =
                        if (viewModel.currentSort.type == SortType.DEFAULT) viewModel.createdSort else viewModel.defaultSort
                    // The old rows are removed before the first page of the new sort is requested.
                    adapter.clear()
                    fetchCommunityData("", true)
                }
            }
        ) {
        }.apply {
            useDefaultEmptyView(requireContext())
            setupLoadMore { fetchCommunityData(viewModel.cursor) }
        }
    }

    override fun showLoading(message: String) {
        // The message is ignored, and loading is shown inside the list.
        adapter.showLoading()
    }

    override fun dismissLoading() {
        adapter.hideLoading()
    }

    override fun initView(savedInstanceState: Bundle?, viewModel: SearchResultSubArticleViewModel, dataBinding: RefreshListBinding4) {
        super.initView(savedInstanceState, viewModel, dataBinding)
        dataBinding.recyclerView.adapter = adapter
        dataBinding.refreshLayout.setOnRefreshListener(SearchResultSubArticleRefreshListener(this, viewModel))
    }

    override fun observeViewModel(viewModel: SearchResultSubArticleViewModel) {
        super.observeViewModel(viewModel)
        // A new keyword starts over from the first page in the default sort.
        parentViewModel.searchKeyword.observe(this) {
            // A null keyword is ignored; any non-null value, even one equal to the last keyword,
            // starts over.
            if (it != null) {
                adapter.clear()
                viewModel.currentSort = viewModel.defaultSort
                adapter.showLoading()
                fetchCommunityData("", true)
            }
        }
    }

    /**
     * Loads the page at the cursor; clear starts a new list headed by the sort bar.
     */
    fun fetchCommunityData(cursor: String?, clear: Boolean = false) {
        lifecycleScope.launch {
            // A null keyword is searched as an empty string. The cursor is "" for a first page and
            // viewModel.cursor for load-more.
            viewModel.search(parentViewModel.searchKeyword.value.orEmpty(), cursor)
                .catch { cause ->
                    dataBinding.refreshLayout.isRefreshing = false
                    // The list shows an error state: a network error offers showNetworkError,
                    // anything else shows the empty-result text, and both retry with the same
                    // cursor and clear flag after showing loading.
                    adapter.showError {
                        if (isNetworkError(cause)) {
                            showNetworkError(this) {
                                showLoading()
                                fetchCommunityData(cursor, clear)
                            }
                        } else {
                            adapter.showEmpty(getString(R.string.error_search_result_empty)) {
                                showLoading()
                                fetchCommunityData(cursor, clear)
                            }
                        }
                    }
                }
                .xtCollect {
                    // With clear, the list is rebuilt when the reply arrives: it is emptied, then
                    // the sort bar item for the sort in force is added, then the results.
                    if (clear) {
                        adapter.clear()
                        adapter.addData(AdapterItem.AdapterItemValue(6, viewModel.currentSort))
                    }
                    dataBinding.refreshLayout.isRefreshing = false
                    // The next cursor is kept for the next load-more request.
                    viewModel.cursor = it.nextCursor
                    // A missing pageInfo counts as having more pages (loadState true), and
                    // startCursor becomes "" when cursor is null.
                    adapter.updateCommunityData(
                        it.result,
                        startCursor = cursor.orEmpty(),
                        currentPage = it.currentPage,
                        loadState = it.pageInfo?.hasNextPage ?: true,
                        nextCursor = it.nextCursor
                    )
                }
        }
    }
}
