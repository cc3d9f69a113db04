/*
 * Publishes a video post: it shows loading, takes a frame from the chosen media as a cover image,
 * saves it to a file and uploads it through the view model. When that upload returns a file URL,
 * it queues the video with the URL in the Aliyun video service and starts it. The upload listener
 * and the catch handler are built from this closure, the service and the shared list and flag, so
 * the video upload result is handled outside this method.
 */
package com.taldavan.ui.activity.community

import androidx.lifecycle.lifecycleScope
import app.log.core.util.Logger
import com.luck.picture.lib.entity.LocalMedia
import com.taldavan.ext.xtCollect
import app.aliyun.AliyunVideoService
import java.io.File
import com.taldavan.network.requestBody.CommunityRequest
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import com.taldavan.ext.mediaPath
import com.taldavan.ext.saveBitmapToFile
import com.taldavan.ext.getVideoFrame

class CreateMomentActivityPushVideoCommunityClosure(
    val activity: CreateMomentActivity,
    val media: LocalMedia?,
    val content: String,
    val refers: List<CommunityRequest.Refer>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // true once the video upload has been started; the loading view is then left open
        val flag = AtomicReference<Boolean?>(false)
        activity.showLoading()
        try {
            val imageList = ArrayList<String>()
            // Returning here still runs the finally block, which dismisses loading because the
            // flag is still false.
            if (media == null) return
            val aliyunService = AliyunVideoService(activity.lifecycleScope)
            aliyunService.uploadListener =
                CreateMomentActivityPushVideoCommunityClosure1x1(this, aliyunService, imageList, aliyunService)
            val bitmap = getVideoFrame(media, 33L)
            val csPath =
                bitmap?.let { saveBitmapToFile(it, System.currentTimeMillis().toString(), activity) }
            val file = csPath?.let { File(it) }
            Logger.log("upload save image path  failed: $file")
            file ?: return  // 文件不存在 直接return
            activity.viewModel.uploadImage(file, media)
                .catch(CreateMomentActivityPushVideoCommunityInvokeSuspendInlinedLetLambda1x1(this, aliyunService, flag))
                .xtCollect { upLoadModel ->
                    val fileUrl = upLoadModel?.fileUrl
                    if (upLoadModel != null && fileUrl != null) {
                        val filePath = media.mediaPath()
                        // A missing object id is passed on as an empty string rather than null.
                        val fileObjectId = upLoadModel.fileObjectId ?: ""
                        aliyunService.addFile(
                            filePath,
                            "", 0,
                            fileUrl,
                            "",
                            emptyList(), 0, "",
                            fileObjectId
                        )
                        aliyunService.start()
                        // The flag is set only after start(), so the finally block leaves the
                        // loading view open while the video upload runs.
                        flag.set(true)
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // An early return or a response without a file URL leaves the flag false, so loading
            // is dismissed here.
            if (flag.get() != true) {
                activity.dismissLoading()
            }
        }
    }
}
