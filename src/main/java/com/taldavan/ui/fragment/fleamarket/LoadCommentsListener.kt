/*
 * Fetches more comments when the adapter asks for them, by launching the view model's
 * comment-fetch block in the view model's scope.
 */
package com.taldavan.ui.fragment.fleamarket

import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import kotlinx.coroutines.launch

/**
 * 加载评论回调
 **/
class LoadCommentsListener(private val closure: FleaMarketPostDetailFragmentAdapterClosure2) :
    OnLoadMoreListener {
    override fun onLoadMore() {
        val vm = closure.fragment.viewModel as FleaMarketPostDetailViewModel
        vm.viewModelScope.launch(block = FleaMarketPostDetailViewModelGetCommentsClosure(vm))
    }
}
