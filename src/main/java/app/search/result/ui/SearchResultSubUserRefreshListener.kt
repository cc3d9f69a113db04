/*
 * Handles swipe-to-refresh on the user results tab: with a keyword present, it shows loading,
 * clears the fragment's keyword to an empty string and fetches again.
 */
package app.search.result.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taldavan.ui.fragment.search.result.SearchResultSubUserFragment
import com.taldavan.ext.showLoading

class SearchResultSubUserRefreshListener(
    val fragment: SearchResultSubUserFragment
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // A null search keyword skips the refresh entirely.
        if (fragment.parentViewModel.searchKeyword.value == null) {
            return
        } else {
            fragment.adapter.showLoading()
            fragment.keyword = ""
            fragment.fetchData()
        }
    }
}
