/*
 * Runs against the comment adapter when a comment load has failed. It reads the wrapped result as
 * a GenericError and picks a retry screen by error kind. Network errors use the fragment's
 * showNetworkError and retry from page 1. Other errors use the adapter's showError and retry from
 * the view model's current page.
 */
package com.taldavan.ui.fragment.profile.comment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.ext.showLoading
import ui.profile.comment.CommentResultObserver
import com.taldavan.network.ResultWrapper
import com.taldavan.pojo.CommunityCommentBean
import com.taldavan.ext.showError

class CommentFragmentOnCreateObserverSpecialInlinedLetLambda1x1(
    private val wrapper: ResultWrapper<List<CommunityCommentBean>>,
    private val observer: CommentResultObserver<*>
) :
    (BaseQuickAdapter<CommunityCommentBean, BaseViewHolder>) -> Unit {
    override fun invoke(adapter: BaseQuickAdapter<CommunityCommentBean, BaseViewHolder>) {
        // The cast throws ClassCastException for any other wrapper type, so this handler must only
        // be built for GenericError results.
        val error = wrapper as ResultWrapper.GenericError
        if (error.error.isNetworkError()) {
            observer.fragment.showNetworkError(observer.fragment.adapter,
                onRetry = {
                    observer.fragment.adapter.showLoading()
                    observer.viewModel.loadComments(1)
                }
            )
        } else {
            observer.fragment.adapter.showError(
                onRetry = {
                    showLoading()
                    observer.viewModel.loadComments()
                }
            )
        }
    }
}
