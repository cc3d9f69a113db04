/*
 * Builds the comment-reply adapter and wires its clicks. Item clicks go to a separate handler
 * object. Child-view clicks are routed by view id to liking, opening the author's profile, or
 * deleting. Like and delete run in the activity's lifecycleScope, and delete runs only through the
 * auth check.
 */
package com.taldavan.ui.activity.community

import androidx.lifecycle.lifecycleScope
import app.community.comment.ReplyCommunityAdapter as ReplyCommentAdapter
import com.taldavan.R
import kotlinx.coroutines.launch
import com.taldavan.ext.setOnItemChildClick
import com.taldavan.ext.setOnItemClick

/**
 * Holds the activity so each click handler can reach its lifecycleScope, userLauncher and auth
 * check.
 */
class ReplyCommunityListActivityAdapterClosure2(
    val activity: ReplyCommunityListActivity
) : () -> ReplyCommentAdapter {

    override fun invoke(): ReplyCommentAdapter {
        return ReplyCommentAdapter(true).apply {
            setOnItemClick(
                block = ReplyCommunityListActivityAdapterSpecialInlinedApplyLambda2x1(
                    this@ReplyCommunityListActivityAdapterClosure2
                )
            )
            // 点击监听
            setOnItemChildClick { _, view, position, item ->
                when (view.id) {
                    R.id.commentLikeButton -> {
                        // The like work is handed to a separate block together with the clicked
                        // item and its position.
                        activity.lifecycleScope.launch(
                            block = ReplyCommunityListActivityAdapterSpecialInlinedApplyLambda2x2x1(
                                this@ReplyCommunityListActivityAdapterClosure2,
                                item,
                                position
                            )
                        )
                    }
                    R.id.avatarImageView -> {
                        // Clicking the avatar of a reply that has no user does nothing.
                        item.user?.let {
                            activity.userLauncher.launch(it, null)
                        }
                    }
                    R.id.deleteBtn -> {
                        activity.lifecycleScope.launch {
                            // Deletion is passed as the action of invokeActionWithAuthInfo, with
                            // the item and its position captured.
                            activity.invokeActionWithAuthInfo(
                                action = ReplyCommunityListActivityAdapterSpecialInlinedApplyLambda2x2x2x1(
                                    this@ReplyCommunityListActivityAdapterClosure2,
                                    item,
                                    position
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
