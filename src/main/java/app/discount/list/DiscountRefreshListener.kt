/*
 * Forwards a SwipeRefreshLayout pull gesture to the owning DiscountListFragment, which reloads its
 * data.
 */
package app.discount.list

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taldavan.ui.activity.profile.discount.DiscountListFragment

class DiscountRefreshListener(val fragment: DiscountListFragment) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // The listener holds a strong reference to the fragment for as long as the layout keeps
        // it.
        fragment.refreshData()
    }
}
