/*
 * Builds the reply-comment list adapter for FleaMarketReplyCommunityListActivity and wires up its
 * clicks. Row clicks go to one handler object. Child-view clicks are dispatched by view id: the
 * avatar opens the author through the activity's userLauncher, and the like and delete buttons run
 * handler coroutines in the activity's lifecycleScope. Those coroutines are cancelled when the
 * activity is destroyed. Each handler receives this closure, the clicked item and its adapter
 * position.
 */
package com.taldavan.ui.activity.community

import androidx.lifecycle.lifecycleScope
import app.community.comment.ReplyCommunityAdapter as ReplyCommentAdapter
import com.taldavan.ext.setOnItemChildClick
import com.taldavan.ext.setOnItemClick
import com.taldavan.R
import com.taldavan.pojo.CommunityCommentBean
import kotlinx.coroutines.launch

class FleaMarketReplyCommunityListActivityAdapterClosure2(val activity: FleaMarketReplyCommunityListActivity) :
    () -> ReplyCommentAdapter {
    override fun invoke(): ReplyCommentAdapter {
        val adapter = ReplyCommentAdapter(deletable = false).apply {
            // The row-click handler receives this closure rather than the activity, so it reaches
            // the activity through the activity property.
            setOnItemClick(block = FleaMarketReplyCommunityListActivityAdapterSpecialInlinedApplyLambda2x1(this@FleaMarketReplyCommunityListActivityAdapterClosure2))

            setOnItemChildClick { quickAdapter, view, position, item ->
                when (view.id) {
                    R.id.avatarImageView -> {
                        // Avatar clicks on a comment whose user is null do nothing, and nothing is
                        // launched.
                        item.user?.also {
                            activity.userLauncher.launch(it)
                        }

                    }

                    R.id.commentLikeButton -> {
                        // The like handler gets the item and the position as captured at click
                        // time. If the adapter's list shifts before the coroutine runs, that
                        // position may point at a different row.
                        activity.lifecycleScope.launch(
                            block = FleaMarketReplyCommunityListActivityAdapterSpecialInlinedApplyLambda2x2x1(
                                this@FleaMarketReplyCommunityListActivityAdapterClosure2,
                                item,
                                position
                            )
                        )
                    }

                    R.id.deleteBtn -> {
                        activity.lifecycleScope.launch {
                            // requires a logged-in user before the delete action runs
                            activity.invokeActionWithAuthInfo(
                                action = FleaMarketReplyCommunityListActivityAdapterSpecialInlinedApplyLambda2x2x2x1(
                                    this@FleaMarketReplyCommunityListActivityAdapterClosure2,
                                    item,
                                    position
                                )
                            )
                        }
                    }

                    else -> {
                    }
                }
            }
        }
        return adapter
    }


}
