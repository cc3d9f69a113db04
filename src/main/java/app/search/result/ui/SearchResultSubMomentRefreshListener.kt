/*
 * Handles swipe-to-refresh on the moment results tab in the same order as the article tab: reset
 * the sort, show loading, fetch community data.
 */
package app.search.result.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taldavan.ui.fragment.search.result.SearchResultSubMomentFragment
import com.taldavan.ui.fragment.search.result.SearchResultSubMomentViewModel
import com.taldavan.ext.showLoading

class SearchResultSubMomentRefreshListener(
    val fragment: SearchResultSubMomentFragment,
    val viewModel: SearchResultSubMomentViewModel
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // A null keyword ends the refresh before any state changes.
        if (fragment.parentViewModel.searchKeyword.value == null) return
        viewModel.currentSort = viewModel.defaultSort
        fragment.adapter.showLoading()
        fragment.fetchCommunityData("", true)
    }
}
