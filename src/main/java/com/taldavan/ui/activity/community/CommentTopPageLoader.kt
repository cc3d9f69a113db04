/*
 * Acts as a load-more listener that answers each request by starting the view model's top-page
 * comment fetch.
 */
package com.taldavan.ui.activity.community

import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import kotlinx.coroutines.launch

/**
 * Reloads the first page of comments.
 */
class CommentTopPageLoader(
        private val activity: CommunityDetail2Activity
) : OnLoadMoreListener {
    override fun onLoadMore() {
        val viewModel = activity.viewModel
        // Launched in viewModelScope, so the fetch is tied to the view model rather than the
        // activity.
        viewModel.viewModelScope.launch(block = CommunityDetailViewModelFetchCommentsTopPageClosure(viewModel, null))
    }
}
