/*
 * Likes a community comment optimistically: it marks the comment liked, adds one to its count and
 * refreshes its adapter row before sending the like request. If the request flow fails, the catch
 * step logs the error, shows a request-failed snackbar and undoes both changes with another row
 * refresh.
 */
package com.taldavan.ui.activity.community

import app.databinding.CommunityDetailBinding
import app.network.HttpRequestManager
import com.taldavan.R
import com.taldavan.pojo.CommunityCommentBean
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showSnackbar
import com.taldavan.ext.xtCollect
import com.taldavan.ext.requestFlow

/**
 * 点赞评论并通知适配器更新
 *
 * @param comment 评论Bean
 * @param position 评论位置
 */
class CommunityDetail2ActivityLikeCommentClosure(
    private val activity: CommunityDetail2Activity,
    private val comment: CommunityCommentBean,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        comment.isLike = true
        comment.likeCount += 1
        // The "commentLike" payload lets the adapter rebind only the like state of this row, and
        // the same payload is sent again when the change is reverted.
        activity.adapter.notifyItemChanged(position, "commentLike")

        val flow = requestFlow {
            HttpRequestManager.instance.apiService.likeComment(
                comment.communityId, comment.objectId
            )
        }.catch { e ->
            LogUtils.d("Like community comment failed: $e")
            val binding = activity.dataBinding as CommunityDetailBinding
            showSnackbar(
                makeSnackbar(R.string.error_request_failed, binding.rootLayout),
                CommunityDetail2ActivityLikeCommentClosure1x2x1
            )
            // Reverts the optimistic update, so a count raised from 4 to 5 drops back to 4 and the
            // flag clears.
            comment.isLike = false
            comment.likeCount -= 1
            activity.adapter.notifyItemChanged(position, "commentLike")
        }.flowOn(Dispatchers.Main)
        flow.xtCollect()
    }
}
