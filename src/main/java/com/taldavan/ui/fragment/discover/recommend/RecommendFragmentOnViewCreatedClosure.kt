package com.taldavan.ui.fragment.discover.recommend

import com.taldavan.R
import com.taldavan.ui.activity.MainViewModel

class RecommendFragmentOnViewCreatedClosure(private val fragment: RecommendFragment) : (Int) -> Unit {

    /**
     * Called with the scroll offset; below 600 nothing is posted, so an earlier menu item stays.
     */
    override fun invoke(scrollY: Int) {
        // once scrolled far enough, offer a "refresh" menu item that jumps back to the top
        if (scrollY >= 600) {
            fragment.mainViewModel.menuItemsData.postValue(
                MainViewModel.OnMenuChanged("刷新", R.drawable.icon_refresh) {
                    fragment.dataBinding.refreshLayout.isRefreshing = true
                    fragment.dataBinding.recyclerView.scrollToPosition(0)
                    // Turns the spinner on and scrolls to the top before reloading page 1, and the
                    // request turns the spinner off.
                    fragment.initRequest()
                }
            )
        }
    }
}
