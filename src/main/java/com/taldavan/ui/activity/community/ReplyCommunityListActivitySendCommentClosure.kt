/*
 * Posts a comment, with an optional image, on the community of the comment held in the view model.
 * Loading is shown, then the image is uploaded and its file id taken, then the text, image list
 * and reply target are posted. On success the returned comment is added to the adapter and the
 * input sheet is closed; on failure a toast appears. Loading is dismissed after either outcome.
 */
package com.taldavan.ui.activity.community

import app.network.HttpRequestManager
import app.log.core.util.Logger
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.taldavan.R
import com.taldavan.ext.xtCollect
import com.taldavan.graphql.type.ImageUsage
import com.taldavan.network.requestBody.CommentRequest
import com.taldavan.ui.fragment.community.CommunityComment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import com.taldavan.ext.requestFlow
import com.taldavan.ext.uploadFile
import com.taldavan.ext.mediaPath

/**
 * 发送评论
 * @param image 图片
 * @param content 消息
 * @param replyTo 回复对象
 * @param sheet 输入弹窗
 */
class ReplyCommunityListActivitySendCommentClosure(
    val activity: ReplyCommunityListActivity,
    val image: LocalMedia?,
    val content: String?,
    val replyTo: String?,
    val sheet: CommunityComment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no current comment the method returns before showLoading, so no loading state is
        // left open.
        val currentCommunity = activity.viewModel.commentLiveData.value?.communityId ?: return
        activity.showLoading()
        // Upload the picture first; a failed upload leaves the id null
        val fileObjectId = image?.let { item ->
            val file = File(item.mediaPath())
            val contentType = item.mimeType

            uploadFile(
                file,
                contentType,
                item.fileName,
                ImageUsage.COMMUNITY_COMMENT,
                item.width,
                item.height
            ).catch { e ->
                Logger.error("upload file failed: $e")
            }.firstOrNull()?.fileObjectId
        }
        requestFlow {
            HttpRequestManager.instance.apiService.postComment(
                currentCommunity,
                CommentRequest(
                    content = content,
                    images = fileObjectId?.let { mutableListOf(it) } ?: mutableListOf<String>(),
                    replyTo = replyTo
                )
            )
        }.catch { e ->
            val message = e.message ?: activity.getString(R.string.error_request_failed)
            // An exception from showing the toast is only printed, so flow collection still ends
            // and dismissLoading still runs.
            try {
                ToastUtils.showShort(message)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }.xtCollect { comment ->
            if (comment.createdAt > System.currentTimeMillis()) {
                comment.createdAt = System.currentTimeMillis()
            }
            activity.adapter.addData(comment)
            sheet.dismiss()
        }
        activity.dismissLoading()
    }
}
