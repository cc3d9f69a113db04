package ui.profile.comment

import androidx.lifecycle.Observer
import com.taldavan.R
import com.taldavan.network.ResultWrapper
import com.taldavan.ui.fragment.profile.comment.CommentFragment
import com.taldavan.ui.fragment.profile.comment.CommentFragmentOnCreateObserverSpecialInlinedLetLambda1x1
import com.taldavan.ui.fragment.profile.comment.CommentViewModel
import util.onDataLoaded
import util.setupErrorView

class CommentResultObserver<T>(
    val fragment: CommentFragment,
    val viewModel: CommentViewModel
) : Observer<T> {
    /**
     * Null results and result types other than Success and GenericError are ignored.
     */
    override fun onChanged(result: T) {
        (result as ResultWrapper<*>?)?.let { wrapper ->
            when (wrapper) {
                is ResultWrapper.Success<*> -> {
                    with(fragment.dataBinding) {
                        // Stops the refresh spinner, which was started by the swipe gesture.
                        if (swipeRefreshLayout.isRefreshing) swipeRefreshLayout.isRefreshing = false
                    }
                    // The Success value must be a List; an empty list shows the empty text and
                    // animation.
                    fragment.getAdapter().onDataLoaded(
                        wrapper.value as List<*>,
                        emptyStr = fragment.getString(R.string.error_comment_empty), animPath = "lottie/comment_empty.zip"
                    )
                }
                is ResultWrapper.GenericError -> {
                    setupErrorView(fragment.getAdapter(), CommentFragmentOnCreateObserverSpecialInlinedLetLambda1x1(wrapper, this))
                }
            }
        }
    }
}
