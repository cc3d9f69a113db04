/*
 * Observes comment-loading results for the comment fragment. On success it stops the refresh
 * spinner and hands the list to the adapter. An empty list gets the empty-comment text and
 * animation. A generic error is passed to a separate handler together with the adapter.
 */
package ui.profile.comment

import androidx.lifecycle.Observer
import com.taldavan.R
import com.taldavan.network.ResultWrapper
import com.taldavan.ui.fragment.profile.comment.CommentFragment
import com.taldavan.ui.fragment.profile.comment.CommentFragmentOnCreateObserverSpecialInlinedLetLambda1x1
import com.taldavan.ui.fragment.profile.comment.CommentViewModel
import com.taldavan.ext.setListWithState
import com.taldavan.pojo.CommunityCommentBean

class CommentResultObserver<T>(
    val fragment: CommentFragment,
    val viewModel: CommentViewModel
) : Observer<T> {
    /**
     * A null result, or any ResultWrapper case other than Success and GenericError, is ignored.
     */
    override fun onChanged(result: T) {
        (result as ResultWrapper<*>?)?.let { wrapper ->
            when (wrapper) {
                is ResultWrapper.Success<*> -> {
                    with(fragment.dataBinding) {
                        // The spinner is stopped only if it is running, so a load that did not
                        // start from a pull leaves it alone.
                        if (refreshLayout.isRefreshing) refreshLayout.isRefreshing = false
                    }
                    // The success value is cast unchecked to a list of comments.
                    fragment.adapter.setListWithState(
                        wrapper.value as List<CommunityCommentBean>,
                        emptyText = fragment.getString(R.string.error_comment_empty), emptyLottie = "lottie/comment_empty.zip"
                    )
                }
                is ResultWrapper.GenericError -> {
                    CommentFragmentOnCreateObserverSpecialInlinedLetLambda1x1(wrapper, this).invoke(fragment.adapter)
                }
            }
        }
    }
}
