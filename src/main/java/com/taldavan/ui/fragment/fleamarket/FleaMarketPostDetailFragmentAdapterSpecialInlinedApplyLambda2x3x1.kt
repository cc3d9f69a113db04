/*
 * Runs in a coroutine started for one child-view click and picks its action by view id. Follow,
 * unfollow and comment deletion are launched as separate children of the given scope, so this
 * block returns without waiting for them. Taps on other views do nothing.
 */
package com.taldavan.ui.fragment.fleamarket

import android.view.View
import com.taldavan.R
import com.taldavan.pojo.CommunityCommentBean
import app.main.ui.adapter.AdapterItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// 帖子详情子View点击: 关注/取消关注发帖人, 打开用户, 回复和删除评论
class FleaMarketPostDetailFragmentAdapterSpecialInlinedApplyLambda2x3x1(
    private val closure: FleaMarketPostDetailFragmentAdapterClosure2,
    private val view: View,
    private val item: Any,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = closure.fragment
        // Rows may arrive wrapped in AdapterItemValue or bare, and data is the underlying object
        // either way. A wrapper holding null falls back to the wrapper itself, which then matches
        // no comment branch.
        val data = (item as? AdapterItem.AdapterItemValue<*>)?.value ?: item
        when (view.id) {
            R.id.followBtn -> scope.launch(block = FleaMarketPostDetailFragmentAdapterSpecialInlinedApplyLambda2x3x1x1(fragment))
            R.id.followedBtn -> scope.launch(block = FleaMarketPostDetailFragmentAdapterSpecialInlinedApplyLambda2x3x1x2(fragment))
            R.id.headImageView, R.id.avatarImageView -> {
                // A comment row opens its commenter. Any other row opens the post's author from
                // the view model, and nothing happens while that is not loaded.
                val user = if (data is CommunityCommentBean) data.user else fragment.viewModel.info.value?.user
                user?.let { fragment.openUserInfo(it) }
            }
            // The replies of a comment open on their own page.
            R.id.commentRepliesLayout -> if (data is CommunityCommentBean) fragment.openReplies(data)
            R.id.replyBtn -> if (data is CommunityCommentBean) {
                // The selection is written only if invokeActionWithAuthInfo runs this block, and
                // it is written before the reply dialog opens.
                fragment.invokeActionWithAuthInfo {
                    fragment.selectedComment = data
                    fragment.selectedPosition = position
                    fragment.showReplyDialog(data)
                }
            }
            R.id.deleteBtn -> if (data is CommunityCommentBean) {
                // The row position travels with the comment, so the deletion closure knows which
                // row it came from.
                scope.launch(block = FleaMarketPostDetailFragmentDeleteCommentClosure(fragment, data, position))
            }
        }
    }
}
