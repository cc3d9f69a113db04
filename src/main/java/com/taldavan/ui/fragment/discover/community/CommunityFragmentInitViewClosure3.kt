/*
 * Scroll callback that, once the offset reaches 600 or more, publishes a refresh menu action to
 * the shared main view model.
 */
package com.taldavan.ui.fragment.discover.community

import app.databinding.CommunityFragmentBinding
import com.taldavan.R
import com.taldavan.ui.activity.MainViewModel

class CommunityFragmentInitViewClosure3(
    private val fragment: CommunityFragment,
    private val dataBinding: CommunityFragmentBinding,
) : (Int) -> Unit {
    override fun invoke(scrollY: Int) {
        if (scrollY >= 600) {
            fragment.mainViewModel.actions.value =
                MainViewModel.MenuAction("刷新", R.drawable.icon_refresh) {
                    dataBinding.refreshLayout.isRefreshing = true
                    fragment.fetchCommunityData(1, true)
                }
        }
    }
}
