/*
 * Posts a comment on the activity's current community post, with at most one image. It shows a
 * loading dialog and first uploads the image, if there is one, to get a file object id. It then
 * sends the comment request and, once a comment comes back, adds it to the list adapter and closes
 * the comment sheet. The loading dialog is dismissed after collection finishes.
 */
package com.taldavan.ui.activity.community

import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.taldavan.R
import com.taldavan.pojo.CommunityCommentBean
import com.taldavan.ext.xtCollect
import com.taldavan.graphql.type.ImageUsage
import com.taldavan.network.requestBody.CommentRequest
import com.taldavan.ui.fragment.community.CommunityComment
import app.main.ui.adapter.AdapterItem.AdapterItemValue
import app.network.HttpRequestManager
import app.log.core.util.Logger
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import com.taldavan.ext.requestFlow
import com.taldavan.ext.uploadFile
import com.taldavan.ext.mediaPath

class CommunityDetail2ActivitySendCommentClosure(
    private val activity: CommunityDetail2Activity,
    private val image: LocalMedia?,
    private val content: String,
    private val replyTo: String?,
    private val sheet: CommunityComment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Returns before the loading dialog appears, so no dialog is left open when no post is
        // loaded.
        val bean = activity.viewModel.communityData.value ?: return

        // 显示加载框
        activity.showLoading()

        // 需要上传的图片
        val fileObjectId = image?.let {
            val file = File(it.mediaPath())
            val mime = it.mimeType
            val name = it.fileName
            val width = it.width
            val height = it.height

            // A failed upload is only logged; catch ends the flow, firstOrNull yields null, and
            // the comment is still sent without an image.
            val uploadFlow = uploadFile(file, mime, name, ImageUsage.COMMUNITY_COMMENT, width, height)
                .catch { e -> Logger.log("upload file failed: $e") }
            uploadFlow.firstOrNull()?.fileObjectId
        }

        // 发送评论请求
        requestFlow {
            // The images field is an empty list when there is no file id, and a one-element list
            // otherwise.
            HttpRequestManager.instance.apiService.postComment(
                bean.objectId,
                CommentRequest(content, images = fileObjectId?.let { listOf(it) } ?: listOf(), replyTo = replyTo)
            )
        }.catch {
            // Uses the exception message when it has one, or the generic request-failed string
            // otherwise.
            val message = it.message ?: activity.getString(R.string.error_request_failed)
            try {
                ToastUtils.showShort(message)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.xtCollect { commentBean ->
            if (replyTo == null) {
                // 回复主贴
                activity.adapter.addData(AdapterItemValue(6, commentBean))
            } else {
                // 回复评论
                (activity.selectedComment?.children as? MutableList<CommunityCommentBean>)?.add(commentBean)
                // The reply is appended only if the selected comment's children is a MutableList.
                // The row at lastPosition is then removed and re-added with the same comment, so
                // it redraws with the new reply.
                activity.selectedComment?.let {
                    activity.adapter.run {
                        removeAt(activity.lastPosition)
                        addData(activity.lastPosition, AdapterItemValue(6, it))
                    }
                }
            }
            // Runs inside the collect block, so the sheet closes only after a comment has been
            // received.
            sheet.dismiss()
        }

        // 移除加载框
        activity.dismissLoading()
    }
}
