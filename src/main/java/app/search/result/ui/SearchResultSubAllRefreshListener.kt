/*
 * Handles swipe-to-refresh on the all-results tab: it resets the sort to its default, puts the
 * adapter into its loading state and fetches users and ads again.
 */
package app.search.result.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taldavan.ui.fragment.search.result.SearchResultSubAllFragment
import com.taldavan.ui.fragment.search.result.SearchResultSubAllViewModel
import com.taldavan.ext.showLoading

class SearchResultSubAllRefreshListener(
    val fragment: SearchResultSubAllFragment,
    val viewModel: SearchResultSubAllViewModel
) : SwipeRefreshLayout.OnRefreshListener {
    /**
     * Unlike the other result tabs, this refresh runs even when no search keyword is set.
     */
    override fun onRefresh() {
        viewModel.currentSort = viewModel.defaultSort
        fragment.adapter.showLoading()
        fragment.fetchUserAndAds()
    }
}
