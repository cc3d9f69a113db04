/*
 * Unlikes a community comment optimistically: it marks the comment unliked, lowers its like count
 * and refreshes the screen, then sends the unlike request and restores the earlier state if the
 * request flow throws. The position picks the refresh path: -1 pushes the comment through the view
 * model's live data, and any other value redraws that adapter row.
 */
package com.taldavan.ui.activity.community

import app.network.HttpRequestManager
import app.log.core.util.Logger
import com.taldavan.pojo.CommunityCommentBean
import com.taldavan.utils.ShowToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import com.taldavan.ext.requestFlow
import com.taldavan.ext.xtCollect

class ReplyCommunityListActivityUnlikeCommentClosure(
    @JvmField val activity: ReplyCommunityListActivity,
    @JvmField val comment: CommunityCommentBean,
    @JvmField val position: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The UI is updated first and rolled back when the request fails
        comment.isLike = false
        comment.likeCount--
        if (position == -1) {
            activity.viewModel.commentLiveData.value = comment
        } else {
            activity.adapter.notifyItemChanged(position)
        }
        requestFlow {
            HttpRequestManager.getInstance().apiService.unlikeComment(
                comment.communityId,
                comment.objectId
            )
        }.catch { error ->
            Logger.error("unlike community comment failed: $error")
            ShowToast.show(activity.getString(com.taldavan.R.string.error_request_failed))
            // The rollback mirrors the optimistic step, so a count of 5 drops to 4 before the
            // request and returns to 5 on failure.
            comment.isLike = true
            comment.likeCount++
            if (position == -1) {
                activity.viewModel.commentLiveData.value = comment
            } else {
                activity.adapter.notifyItemChanged(position)
            }
        }.flowOn(Dispatchers.Main).xtCollect()
    }
}
