package com.taldavan.ui.activity.community

import androidx.lifecycle.viewModelScope
import e.c.a.a.a.e.e_2
import kotlinx.coroutines.launch

/**
 * Reloads the first page of comments.
 */
class CommentTopPageLoader(
        private val activity: CommunityDetail2Activity
) : e_2 {
    /**
     * Loads comments from the top with a null argument, on the view model's scope so it outlives
     * the activity.
     */
    override fun a() {
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch(block = CommunityDetailViewModelFetchCommentsTopPageClosure(viewModel, null))
    }
}
