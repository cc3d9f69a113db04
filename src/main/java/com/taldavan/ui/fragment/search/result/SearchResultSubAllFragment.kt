/*
 * Shows the combined search results as one list: a header with the matching users, the first ad
 * and a sort bar, followed by community posts loaded page by page through the adapter's load-more
 * callback. The lazily built adapter's listener flips the sort order and rebuilds the header. A
 * new non-null keyword from the parent view model clears the list, resets the sort to default,
 * shows loading and rebuilds the header. Loading and dismiss calls go to the adapter's own loading
 * view instead of a dialog.
 */
package com.taldavan.ui.fragment.search.result

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.databinding.RefreshListBinding4
import app.graphql.CommunitySearchUserAndAdsQuery
import app.main.ui.adapter.AdapterItem
import app.discover.adapter.StockCommunityAdapter
import app.search.result.ui.SearchResultSubAllRefreshListener
import com.taldavan.ext.xtCollect
import com.taldavan.graphql.type.SortType
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.adapter.BaseCommunityAdapter
import com.taldavan.ui.adapter.BaseCommunityAdapterDefaultCommunityAdapterCallbackClosure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import com.taldavan.ext.clear
import com.taldavan.ext.hideLoading
import com.taldavan.ext.setupLoadMore
import com.taldavan.ext.showLoading
import com.taldavan.ext.useDefaultEmptyView

class SearchResultSubAllFragment :
  SearchResultSubBaseFragment<SearchResultSubAllViewModel>(SearchResultSubAllViewModel::class) {

  companion object {
    const val DEFAULT_PAGE = 0
  }

  /**
   * Holds the latest user-and-ads pair only while one emission is being added to the adapter; it
   * is reset to null after each one.
   */
  private var lastResult: Pair<List<UserInfo>?, List<CommunitySearchUserAndAdsQuery.Product>?>? = null

  /**
   * Adapter implementation
   * @see StockCommunityAdapter
   */
  val adapter: StockCommunityAdapter by lazy {
    StockCommunityAdapter(
      BaseCommunityAdapterDefaultCommunityAdapterCallbackClosure(this),
      object : BaseCommunityAdapter.CommunityListener {
        override fun onLoadStart() {
          val containerViewModel: SearchResultSubAllViewModel = viewModel
          // Toggles between two sorts: DEFAULT switches to createdSort, and any other type goes
          // back to defaultSort. The list is then cleared and the header rebuilt so the sort bar
          // shows the new sort.
          if (containerViewModel.currentSort.type == SortType.DEFAULT) {
            containerViewModel.currentSort = containerViewModel.createdSort
          } else {
            containerViewModel.currentSort = containerViewModel.defaultSort
          }
          adapter.clear()
          fetchUserAndAds()
        }

        override fun onLoadEnd() {
          parentViewModel.curPageIndex.value = 3
        }
      },
      { }
    ).apply {
      useDefaultEmptyView(requireContext())
      setupLoadMore {
        // The adapter's keyword is passed as the page argument; fetchUserAndAds sets it to an
        // empty string before each header load.
        fetchCommunityData(keyword)
      }
    }
  }

  override fun showLoading(message: String) {
    adapter.showLoading()
  }

  override fun dismissLoading() {
    adapter.hideLoading()
  }

  override fun initView(
    savedInstanceState: Bundle?,
    viewModel: SearchResultSubAllViewModel,
    dataBinding: RefreshListBinding4
  ) {
    super.initView(savedInstanceState, viewModel, dataBinding)
    dataBinding.recyclerView.adapter = adapter
    lifecycleScope.launch(block = SearchResultSubAllFragmentInitViewClosure(this))
    dataBinding.refreshLayout.setOnRefreshListener(SearchResultSubAllRefreshListener(this, viewModel))
  }

  override fun observeViewModel(viewModel: SearchResultSubAllViewModel) {
    super.observeViewModel(viewModel)
    // Null keywords are ignored, so the list is only reset when an actual keyword arrives.
    parentViewModel.searchKeyword.observe(this) { s ->
      s?.let {
        adapter.clear()
        viewModel.currentSort = viewModel.defaultSort
        adapter.showLoading()
        fetchUserAndAds()
      }
    }
  }

  fun fetchCommunityData(page: String, isRefresh: Boolean = false) {
    lifecycleScope.launch(block = SearchResultSubAllFragmentFetchCommunityDataClosure(this, page))
  }

  fun fetchUserAndAds() {
    adapter.keyword = ""
    // Each emission inserts the user list at position 0 and the first ad, if any, at position 1,
    // then appends the sort bar at the end. For example, a result with users and two ads gives
    // users, the first ad, then the sort bar. Errors go to the catch handler, and the query runs
    // on the IO dispatcher.
    lifecycleScope.launch {
      // A missing keyword is searched as an empty string.
      viewModel.searchForUserAndAds(parentViewModel.searchKeyword.value ?: "")
        .flowOn(Dispatchers.IO)
        .catch(SearchResultSubAllFragmentFetchUserAndAdsClosure1x1())
        .xtCollect {
          lastResult = it
          lastResult?.let { pair ->
            // user list header
            adapter.addData(0, AdapterItem.AdapterItemValue(4, pair.first))
            // first ad, if the result carries one
            pair.second?.firstOrNull()?.fragments?.ads?.apply {
              adapter.addData(1, AdapterItem.AdapterItemValue(5, this))
            }
            // sort bar for the community posts
            adapter.addData(AdapterItem.AdapterItemValue(6, viewModel.currentSort))
          }
          lastResult = null
        }
    }
  }

}
