package ui.profile.comment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taldavan.ui.fragment.profile.comment.CommentViewModel

/**
 * Pull-to-refresh handler: each swipe calls the comment view model's loadComments with argument 1.
 */
class CommentRefreshListener(val viewModel: CommentViewModel) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        viewModel.loadComments(1)
    }
}
