package com.taldavan.ui.fragment.search.result

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.databinding.RefreshListBinding4
import app.discover.adapter.StockCommunityAdapter
import app.search.result.ui.SearchResultSubArticleRefreshListener
import com.taldavan.R
import com.taldavan.app.entity.CommunityItem
import com.taldavan.core.ui.ext.clearItems
import com.taldavan.core.ui.ext.handleLoadError
import com.taldavan.core.ui.ext.hideLoadingView
import com.taldavan.core.ui.ext.isNetworkError
import com.taldavan.core.ui.ext.setLoadMoreListener
import com.taldavan.core.ui.ext.setup
import com.taldavan.core.ui.ext.showEmptyView
import com.taldavan.core.ui.ext.showLoadingView
import com.taldavan.ext.xtCollect
import com.taldavan.graphql.type.SortType
import com.taldavan.ui.adapter.BaseCommunityAdapter
import com.taldavan.ui.adapter.BaseCommunityAdapterDefaultCommunityAdapterCallbackClosure
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The "articles" tab of the search results: long posts for the keyword, with a sort bar that
 * switches between relevance and newest.
 */
class SearchResultSubArticleFragment :
    SearchResultSubBaseFragment<SearchResultSubArticleViewModel>(SearchResultSubArticleViewModel::class) {

    val adapter: StockCommunityAdapter by lazy {
        StockCommunityAdapter(
            BaseCommunityAdapterDefaultCommunityAdapterCallbackClosure(this),
            object : BaseCommunityAdapter.CommunityListener {
                override fun onLoadEnd() {
                }

                // The sort bar was tapped: switch the sort and load the first page again.
                override fun onLoadStart() {
                    viewModel.currentSort =
                        if (viewModel.currentSort.type == SortType.DEFAULT) viewModel.createdSort else viewModel.defaultSort
                    adapter.clearItems()
                    fetchCommunityData("", true)
                }
            }
        ) {
        }.apply {
            setup(requireContext())
            setLoadMoreListener { fetchCommunityData(viewModel.cursor) }
        }
    }

    override fun showLoading(message: String) {
        adapter.showLoadingView()
    }

    override fun dismissLoading() {
        adapter.hideLoadingView()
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
            if (it != null) {
                adapter.clearItems()
                viewModel.currentSort = viewModel.defaultSort
                adapter.showLoadingView()
                fetchCommunityData("", true)
            }
        }
    }

    /**
     * Loads the page at the cursor; clear starts a new list headed by the sort bar.
     */
    fun fetchCommunityData(cursor: String?, clear: Boolean = false) {
        lifecycleScope.launch {
            viewModel.search(parentViewModel.searchKeyword.value.orEmpty(), cursor)
                .catch { cause ->
                    dataBinding.refreshLayout.isRefreshing = false
                    adapter.handleLoadError {
                        if (isNetworkError(cause)) {
                            showErrorView(this) {
                                showLoadingView()
                                fetchCommunityData(cursor, clear)
                            }
                        } else {
                            adapter.showEmptyView(getString(R.string.error_search_result_empty)) {
                                showLoadingView()
                            }
                        }
                    }
                }
                .xtCollect {
                    if (clear) {
                        adapter.clearItems()
                        adapter.addData(CommunityItem.Event6(6, viewModel.currentSort))
                    }
                    dataBinding.refreshLayout.isRefreshing = false
                    viewModel.cursor = it.nextCursor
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
