package com.taldavan.ui.fragment.fleamarket

import androidx.lifecycle.viewModelScope
import e.c.a.a.a.e.e
import kotlinx.coroutines.launch

/**
 * 加载评论回调
 **/
class LoadCommentsListener(private val closure: FleaMarketPostDetailFragmentAdapterClosure2) :
    e {
    override fun a() {
        // The cast assumes the fragment's view model is always a FleaMarketPostDetailViewModel;
        // any other type throws.
        val vm = closure.fragment.viewModel as FleaMarketPostDetailViewModel
        vm.viewModelScope.launch(block = FleaMarketPostDetailViewModelGetCommentsClosure(vm))
    }
}
