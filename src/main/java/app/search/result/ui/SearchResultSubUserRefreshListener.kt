package app.search.result.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.startLoading
import com.taldavan.ui.fragment.search.result.SearchResultSubUserFragment

class SearchResultSubUserRefreshListener(
    val fragment: SearchResultSubUserFragment
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // Without a keyword the refresh does nothing.
        if (fragment.parentViewModel.searchKeyword.value == null) {
            return
        } else {
            fragment.adapter.startLoading()
            // Cleared before fetchData so the fetch starts over.
            fragment.keyword = ""
            fragment.fetchData()
        }
    }
}
