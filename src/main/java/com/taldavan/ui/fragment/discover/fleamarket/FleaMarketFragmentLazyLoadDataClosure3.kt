/*
 * Given a position of 600 or more, posts a refresh menu item to the main view model; below that it
 * does nothing.
 */
package com.taldavan.ui.fragment.discover.fleamarket

import com.taldavan.R
import com.taldavan.ui.activity.MainViewModel

class FleaMarketFragmentLazyLoadDataClosure3(private val fragment: FleaMarketFragment) : (Int) -> Unit {

    override fun invoke(position: Int) {
        if (position >= 600) {
            fragment.mainViewModel.menuItemsData.postValue(
                MainViewModel.OnMenuChanged(
                    "刷新",
                    R.drawable.icon_refresh
                ) {
                    // The action shows the refresh spinner first, then scrolls the list back to
                    // position 0 and reloads.
                    fragment.dataBinding.refreshLayout.isRefreshing = true
                    fragment.dataBinding.recyclerView.smoothScrollToPosition(0)
                    fragment.reload()
                }
            )
        }
    }

}
