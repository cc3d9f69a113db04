/*
 * Runs the delete-comment mutation for one comment, identified by its objectId. On success it
 * shows a success toast and removes the row at position from the activity's adapter. On any error
 * it shows an error toast and refreshes that row with the "commentLike" payload.
 */
package com.taldavan.ui.activity.community

import app.graphql.DeleteFleaMarketCommentMutation
import com.taldavan.ext.xtCollect
import com.taldavan.pojo.CommunityCommentBean
import com.taldavan.utils.ShowToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import com.taldavan.ext.toFlow

class FleaMarketReplyCommunityListActivityDeleteCommentClosure(
    private val activity: FleaMarketReplyCommunityListActivity,
    private val comment: CommunityCommentBean,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DeleteFleaMarketCommentMutation(objectId = comment.objectId)
            .toFlow()
            .catch {
                ShowToast.show("删除失败", ShowToast.Type.ERROR)
                activity.adapter.notifyItemChanged(position, "commentLike")
            }.xtCollect {
                ShowToast.show("删除成功", ShowToast.Type.SUCCESS)
                // removeAt uses the position captured when this object was built, so the list must
                // not have changed since the click.
                activity.adapter.removeAt(position)
            }

    }
}
