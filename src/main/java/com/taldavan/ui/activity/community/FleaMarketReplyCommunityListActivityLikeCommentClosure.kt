/*
 * Likes a community comment optimistically. It marks the comment liked, raises its count and
 * refreshes the view at once, then calls the like endpoint and undoes both changes if the request
 * fails. The position picks what to refresh: -1 means the activity's selected comment, and any
 * other value means that adapter row.
 */
package com.taldavan.ui.activity.community

import com.taldavan.R
import com.taldavan.pojo.CommunityCommentBean
import com.taldavan.utils.ShowToast
import app.network.HttpRequestManager
import app.log.core.util.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import com.taldavan.ext.getString
import com.taldavan.ext.requestFlow

class FleaMarketReplyCommunityListActivityLikeCommentClosure(
    val activity: FleaMarketReplyCommunityListActivity,
    val comment: CommunityCommentBean,
    val position: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        comment.isLike = true
        comment.likeCount += 1

        if (position == -1) {
            activity.viewModel.selectedComment.value = comment
        } else {
            activity.adapter.notifyItemChanged(position)
        }

        requestFlow {
            HttpRequestManager.instance.apiService.likeComment(comment.communityId, comment.objectId)
        }.catch {
            Logger.info("Like community comment failed: $it")
            ShowToast.show(it.message ?: activity.getString(R.string.error_request_failed))

            // Roll back the optimistic like.
            comment.isLike = false
            comment.likeCount -= 1
            if (position == -1) {
                activity.viewModel.selectedComment.value = comment
            } else {
                activity.adapter.notifyItemChanged(position)
            }
        }.flowOn(Dispatchers.Main).collect()
    }
}
