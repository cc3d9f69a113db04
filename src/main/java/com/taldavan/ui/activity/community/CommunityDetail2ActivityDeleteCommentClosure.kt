/*
 * Sends a delete request for one comment, identified by its community and object ids, then updates
 * the adapter row at the stored position. Success shows a toast and removes that row, while
 * failure shows an error message and redraws the row with the "commentLike" payload.
 */
package com.taldavan.ui.activity.community

import app.network.HttpRequestManager
import com.blankj.utilcode.util.ToastUtils
import com.taldavan.ext.xtCollect
import com.taldavan.pojo.CommunityCommentBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import com.taldavan.ext.errorMessage
import com.taldavan.ext.requestFlow

class CommunityDetail2ActivityDeleteCommentClosure(
    val activity: CommunityDetail2Activity,
    val comment: CommunityCommentBean,
    val position: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        requestFlow {
            HttpRequestManager.getInstance().apiService.deleteComment(comment.communityId, comment.objectId)
        }.catch {
            val msg = it.errorMessage("删除失败")
            // Toast errors are caught and printed so the adapter call that follows still runs.
            try {
                ToastUtils.showShort(msg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // reset UI state
            activity.adapter.notifyItemChanged(position, "commentLike")
        }.flowOn(Dispatchers.Main).xtCollect {
            try {
                ToastUtils.showShort("删除成功")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            activity.adapter.removeAt(position)
        }
    }
}
