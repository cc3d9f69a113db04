package com.taldavan.ui.fragment.search.result

import app.log.core.util.Logger
import com.taldavan.manager.isNetworkError
import app.model.PageResult
import com.taldavan.R
import com.taldavan.pojo.CommunityDataBean
import kotlinx.coroutines.flow.FlowCollector
import com.taldavan.ext.showEmpty
import com.taldavan.ext.showError
import com.taldavan.ext.showLoading

/**
 * Error handler of the community data flow: shows a retry view on network errors,
 * otherwise an empty result view.
 */
class SearchResultSubAllFragmentFetchCommunityDataClosure1x1(
  private val outer: SearchResultSubAllFragmentFetchCommunityDataClosure
) : suspend (FlowCollector<PageResult<List<CommunityDataBean>>>, Throwable) -> Unit {

  override suspend fun invoke(
    collector: FlowCollector<PageResult<List<CommunityDataBean>>>,
    cause: Throwable
  ) {
    Logger.e("fetchCommunityData failed: $cause")
    val fragment = outer.fragment
    // Stop the pull-to-refresh indicator first, so it does not keep spinning next to the error
    // view.
    fragment.dataBinding.refreshLayout.isRefreshing = false
    fragment.adapter.showError {
      // Network errors offer a retry that fetches the same page again. Any other failure shows the
      // empty result view, whose action shows the loading view and fetches the same page again.
      if (isNetworkError(cause)) {
        fragment.showNetworkError(this) {
          showLoading()
          fragment.fetchCommunityData(outer.page.orEmpty())
        }
      } else {
        fragment.adapter.showEmpty(fragment.getString(R.string.error_search_result_empty)) {
          showLoading()
          fragment.fetchCommunityData(outer.page.orEmpty())
        }
      }
    }
  }
}
