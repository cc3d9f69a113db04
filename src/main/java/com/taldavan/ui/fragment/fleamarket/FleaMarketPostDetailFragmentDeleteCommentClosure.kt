/*
 * Deletes one comment through a GraphQL mutation collected as a flow, then updates the list row at
 * the position captured at construction. On failure a toast is shown, and the row is only redrawn
 * with the "commentLike" payload. On success the row is removed.
 */
package com.taldavan.ui.fragment.fleamarket

import app.graphql.DeleteFleaMarketCommentMutation
import com.blankj.utilcode.util.ToastUtils
import com.taldavan.ext.xtCollect
import com.taldavan.pojo.CommunityCommentBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import com.taldavan.ext.toFlow

/**
 * 删除评论
 */
class FleaMarketPostDetailFragmentDeleteCommentClosure(
    private val fragment: FleaMarketPostDetailFragment,
    private val comment: CommunityCommentBean,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DeleteFleaMarketCommentMutation(objectId = comment.objectId).toFlow()
            .catch {
                // Toast errors are caught and printed so the adapter update below still runs.
                try {
                    ToastUtils.showShort("删除失败")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                fragment.adapter.notifyItemChanged(position, "commentLike")
            }
            .xtCollect {
                try {
                    ToastUtils.showShort("删除成功")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                fragment.adapter.removeAt(position)
            }
    }
}
