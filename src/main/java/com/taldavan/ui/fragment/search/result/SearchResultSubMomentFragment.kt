/*
 * Shows the posts found by a search, with paging, pull-to-refresh and a sort order the user can
 * switch. The keyword comes from parentViewModel: each non-null keyword resets the sort to the
 * default, clears the list and reloads from an empty cursor. Every load goes through
 * fetchCommunityData, which passes the keyword and a cursor to viewModel.search. On success it can
 * first clear the list and re-add the header item, then hands the page to the adapter. On failure
 * it stops the refresh spinner and shows an error view whose retry sends the request again.
 */
package com.taldavan.ui.fragment.search.result

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.log.core.util.Logger
import com.taldavan.R
import app.main.ui.adapter.AdapterItem
import app.discover.adapter.StockCommunityAdapter
import com.taldavan.manager.isNetworkError
import com.taldavan.ext.useDefaultEmptyView
import app.databinding.RefreshListBinding4
import com.taldavan.ext.xtCollect
import com.taldavan.graphql.type.SortType
import com.taldavan.ui.adapter.BaseCommunityAdapter
import com.taldavan.ui.adapter.BaseCommunityAdapterDefaultCommunityAdapterCallbackClosure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import com.taldavan.ext.clear
import com.taldavan.ext.hideLoading
import com.taldavan.ext.setupLoadMore
import com.taldavan.ext.showEmpty
import com.taldavan.ext.showError
import com.taldavan.ext.showLoading

class SearchResultSubMomentFragment :
    SearchResultSubBaseFragment<SearchResultSubMomentViewModel>(
        SearchResultSubMomentViewModel::class
    ) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Built lazily on first access, so requireContext inside apply needs the fragment to be
     * attached by then.
     */
    internal val adapter: StockCommunityAdapter by lazy {
        StockCommunityAdapter(
            BaseCommunityAdapterDefaultCommunityAdapterCallbackClosure(this),
            object : BaseCommunityAdapter.CommunityListener {
                override fun onLoadEnd() {
                }

                // Only DEFAULT switches to createdSort; any other sort type, not just the created
                // one, goes back to defaultSort.
                override fun onLoadStart() {
                    // Toggles between the two sort orders and reloads from the first page
                    if (viewModel.currentSort.type == SortType.DEFAULT) {
                        viewModel.currentSort = viewModel.createdSort
                    } else {
                        viewModel.currentSort = viewModel.defaultSort
                    }

                    adapter.clear()
                    fetchCommunityData("", true)
                }
            }
        ) {

        }.apply {
            useDefaultEmptyView(requireContext())
            setupLoadMore {
                // Load-more leaves clear false, so the next page is appended after the rows
                // already shown.
                fetchCommunityData(cursor)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun showLoading(message: String) {
        adapter.showLoading()
    }

    override fun dismissLoading() {
        adapter.hideLoading()
    }

    override fun observeViewModel(viewModel: SearchResultSubMomentViewModel) {
        super.observeViewModel(viewModel)
        // A null keyword is ignored; a repeated non-null keyword still triggers a full reset and
        // reload.
        parentViewModel.searchKeyword.observe(this) {
            if (it != null) {
                adapter.clear()
                viewModel.currentSort = viewModel.defaultSort
                adapter.showLoading()
                fetchCommunityData("", true)
            }
        }

    }

    override fun initView(
        savedInstanceState: Bundle?,
        viewModel: SearchResultSubMomentViewModel,
        dataBinding: RefreshListBinding4
    ) {
        super.initView(savedInstanceState, viewModel, dataBinding)
        dataBinding.recyclerView.adapter = adapter
        lifecycleScope.launch(block = SearchResultSubMomentFragmentInitViewClosure(this))
        dataBinding.refreshLayout.setOnRefreshListener {
            // Refresh sends cursor "0" without clear, so no header item is re-added and the
            // adapter receives startCursor "0".
            fetchCommunityData("0")
        }
    }

    /**
     * A null page becomes an empty string. With clear true, the success path wipes the list and
     * re-adds the header item before adding the new rows.
     */
    internal fun fetchCommunityData(page: String?, clear: Boolean = false) {
        lifecycleScope.launch {
            viewModel.search(
                parentViewModel.searchKeyword.value.orEmpty(),
                page.orEmpty(),
            ).flowOn(Dispatchers.Main).catch { cause ->
                Logger.error("fetchCommunityData failed: $cause")
                // The spinner is stopped on both the failure path and the success path, so a
                // pull-to-refresh does not keep spinning.
                dataBinding.refreshLayout.isRefreshing = false
                adapter.showError {
                    if (isNetworkError(cause)) {
                        // This retry passes only page, so clear falls back to false. The retry for
                        // other errors below passes clear through.
                        showNetworkError(this) {
                            showLoading()
                            fetchCommunityData(page)
                        }
                    } else {
                        adapter.showEmpty(getString(R.string.error_search_result_empty)) {
                            showLoading()
                            fetchCommunityData(page, clear)
                        }
                    }
                }
            }.flowOn(Dispatchers.Main).xtCollect {
                // The list is cleared only once data arrives, so the old rows stay visible until
                // the new request succeeds.
                if (clear) {
                    adapter.clear()
                    // Sort header item shown at the top of the list
                    adapter.addData(
                        AdapterItem.AdapterItemValue(
                            6,
                            viewModel.currentSort
                        )
                    )
                }
                dataBinding.refreshLayout.isRefreshing = false
                // When pageInfo is null, loadState defaults to true.
                adapter.updateCommunityData(
                    it.result,
                    startCursor = page.orEmpty(),
                    currentPage = it.currentPage,
                    loadState = it.pageInfo?.hasNextPage ?: true,
                    nextCursor = it.nextCursor
                )
            }
        }

    }

}
