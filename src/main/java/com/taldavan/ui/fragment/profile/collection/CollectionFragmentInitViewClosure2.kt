/*
 * Runs as a suspend block that, once auth info is available, stores the user id on the view model
 * and adapter, attaches the adapter to the list, adds a transparent 8 dp item gap, wires
 * pull-to-refresh, and then starts loading page 1.
 */
package com.taldavan.ui.fragment.profile.collection

import app.databinding.CoordinatorRefreshBinding
import com.taldavan.ext.getColorCompat
import com.taldavan.ext.showLoading
import android.util.TypedValue
import com.fondesa.recyclerviewdivider.DividerBuilder
import com.fondesa.recyclerviewdivider.dividerBuilder
import kotlinx.coroutines.CoroutineScope
import com.taldavan.ext.withAuthInfo

/**
 * 取得登录信息后初始化列表、分隔线和下拉刷新，并加载第一页
 */
class CollectionFragmentInitViewClosure2(
    val fragment: CollectionFragment,
    val viewModel: CollectionViewModel,
    val dataBinding: CoordinatorRefreshBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withAuthInfo { authInfo ->
            viewModel.currentUserId = authInfo.userId!!
            val recyclerView = dataBinding.recyclerView
            fragment.adapter.apply {
                userId = authInfo.userId!!
                recyclerView.adapter = this
            }
            fragment.requireActivity().dividerBuilder()
                .apply {
                    color(recyclerView.context.getColorCompat(android.R.color.transparent))
                    colorRes(android.R.color.transparent)
                    // Gives an 8 dp gap between items, with the unit passed as dip rather than
                    // pixels.
                    size(8, TypedValue.COMPLEX_UNIT_DIP)
                }
                .build()
                .also(recyclerView::addItemDecoration)
            // Pull-to-refresh restarts from page 1, the same as the initial load.
            dataBinding.swipeRefreshLayout.setOnRefreshListener {
                viewModel.fetchCollections(1)
            }
            // The loading state is shown before the request, so the list is not blank while page 1
            // is fetched.
            fragment.adapter.showLoading()
            viewModel.fetchCollections(page = 1)
        }
    }
}
