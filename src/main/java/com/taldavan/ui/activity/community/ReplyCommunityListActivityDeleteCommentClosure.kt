/*
 * Deletes one comment through the API and updates the activity's adapter at the given position. On
 * failure it shows an error toast and redraws that row. On success it shows a success toast and
 * removes the row.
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

class ReplyCommunityListActivityDeleteCommentClosure(
    val activity: ReplyCommunityListActivity,
    val comment: CommunityCommentBean,
    val position: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        requestFlow { HttpRequestManager.instance.apiService.deleteComment(comment.communityId, comment.objectId) }
            .catch {
                val msg = it.errorMessage("删除失败")
                // Toast failures are caught and printed so they don't stop the adapter update that
                // follows.
                try {
                    ToastUtils.showShort(msg)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Restore the item that was about to be removed
                activity.adapter.notifyItemChanged(position)
            }
            .flowOn(Dispatchers.Main)
            .xtCollect {
                try {
                    ToastUtils.showShort("删除成功")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // This runs only when the delete request emits a result; the row is then removed
                // at the captured position.
                activity.adapter.removeAt(position)
            }
    }
}
