/*
 * Optimistically unlikes one comment in the activity's list by lowering its like count and
 * refreshing its row at the given position, then sends the unlike call with the comment's
 * community and object ids. On failure the error is logged, a closeable snackbar appears, the like
 * is restored and the row is refreshed again.
 */
package com.taldavan.ui.activity.community

import com.taldavan.ext.showWith
import app.network.HttpRequestManager
import app.log.core.util.Logger
import com.taldavan.R
import com.taldavan.pojo.CommunityCommentBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.setCloseable
import com.taldavan.ext.showWith
import com.taldavan.ext.requestFlow
import com.taldavan.ext.xtCollect

class CommunityDetail2ActivityUnlikeCommentClosure(
    private val activity: CommunityDetail2Activity,
    private val comment: CommunityCommentBean,
    private val position: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Show the unlike at once and undo it if the request fails.
        comment.apply {
            isLike = false
            likeCount -= 1
        }
        // Passing the "commentLike" payload lets the adapter rebind only that part of the row;
        // position must still point at this comment.
        activity.adapter.notifyItemChanged(position, "commentLike")
        requestFlow {
            HttpRequestManager.getInstance().apiService.unlikeComment(comment.communityId, comment.objectId)
        }.catch {
            Logger.log("unlike community comment failed: $it")
            makeSnackbar(
                R.string.error_request_failed,
                activity.dataBinding.rootLayout,
            ).showWith { setCloseable(true) }
            // Adds back the like removed above, so 3 drops to 2 and returns to 3.
            comment.apply {
                isLike = true
                likeCount += 1
            }
            activity.adapter.notifyItemChanged(position, "commentLike")
        }.flowOn(Dispatchers.Main).xtCollect()
    }
}
