/*
 * Unlikes a community comment optimistically as a suspend function object. It first clears the
 * like flag, lowers the count and refreshes the UI, then sends the unlike request. If the request
 * fails, it logs the error, shows a toast, restores the flag and count, and refreshes the same UI
 * target again.
 */
package com.taldavan.ui.activity.community

import com.taldavan.R
import com.taldavan.pojo.CommunityCommentBean
import com.taldavan.utils.ShowToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import app.network.HttpRequestManager
import app.log.core.util.Logger
import com.taldavan.ext.requestFlow
import com.taldavan.ext.xtCollect
import com.taldavan.ext.getString

class FleaMarketReplyCommunityListActivityUnlikeCommentClosure(
    val activity: FleaMarketReplyCommunityListActivity,
    val comment: CommunityCommentBean,
    val position: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The state changes before the request so the UI responds at once; the catch block
        // reverses it, for example a count of 5 becomes 4, then 5 again on failure.
        comment.isLike = false
        comment.likeCount = comment.likeCount - 1
        // -1 means the comment held by the view model, not a list item
        if (position == -1)
            activity.viewModel.selectedComment.value = comment
        else
            activity.adapter.notifyItemChanged(position)
        // Nothing runs until the flow is collected below.
        val flow = requestFlow {
            HttpRequestManager.getInstance().apiService.unlikeComment(comment.communityId, comment.objectId)
        }
            .catch {
                Logger.error("unlike community comment failed: $it")
                ShowToast.show(activity.getString(R.string.error_request_failed))
                // The rollback mirrors the earlier change step for step, so the flag and count
                // return to their values before the call.
                comment.isLike = true
                comment.likeCount = comment.likeCount + 1
                if (position == -1)
                    activity.viewModel.selectedComment.value = comment
                else
                    activity.adapter.notifyItemChanged(position)
            }
            .flowOn(Dispatchers.Main)
        // Collecting starts the request; on success the optimistic state is left in place.
        flow.xtCollect()
    }
}
