/*
 * Likes a comment optimistically: it marks the comment liked, adds one to its count and redraws it
 * before the request is sent. The comment at position -1 is redrawn through the view model's live
 * data, and any other comment through its adapter row. If the like request fails, a toast appears,
 * both changes are reversed and the same view is redrawn.
 */
package com.taldavan.ui.activity.community

import app.network.HttpRequestManager
import app.log.core.util.Logger
import com.taldavan.R
import com.taldavan.pojo.CommunityCommentBean
import com.taldavan.utils.ShowToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import com.taldavan.ext.requestFlow

/**
 * 点赞评论
 */
class ReplyCommunityListActivityLikeCommentClosure(
    val activity: ReplyCommunityListActivity,
    val comment: CommunityCommentBean,
    val position: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        comment.apply {
            isLike = true
            likeCount += 1
        }

        // position -1 is the comment shown above the list
        if (position == -1) {
            // The same object is reassigned, so observers of the live data are notified again and
            // redraw the header.
            activity.viewModel.commentLiveData.value = comment
        } else {
            activity.adapter.notifyItemChanged(position)
        }

        // The response is not used; collect() with no action only drives the request and lets
        // catch see its failure.
        requestFlow {
            HttpRequestManager.instance.apiService.likeComment(comment.communityId, comment.objectId)
        }.catch { e ->
            Logger.debug("Like community comment failed: $e")
            ShowToast.show(e.message ?: activity.getString(R.string.error_request_failed))

            // Roll the optimistic update back
            comment.apply {
                isLike = false
                // The undo mirrors the earlier step, so a failed like returns the count to its
                // value before the tap, for example 5 to 6 to 5.
                likeCount -= 1
            }
            if (position == -1) {
                activity.viewModel.commentLiveData.value = comment
            } else {
                activity.adapter.notifyItemChanged(position)
            }
        }.flowOn(Dispatchers.Main)
            .collect()
    }
}
