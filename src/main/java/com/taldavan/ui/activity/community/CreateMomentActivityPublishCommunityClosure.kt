/*
 * Runs as a suspend block on a coroutine scope to publish a moment made of text, images and
 * refers. For each selected image it either reuses a file id already stored in the view model's
 * uploadedImages map or uploads the file and collects the result. It then sends the content, the
 * gathered ids and the refers through doRequest. A stopTask flag shared with the upload's error
 * handler lets one failed upload end the whole run. The loading indicator shown at the start is
 * dismissed in the finally block on every exit path.
 */
package com.taldavan.ui.activity.community

import com.luck.picture.lib.entity.LocalMedia
import com.taldavan.R
import com.taldavan.ext.RequestExtXtCollectClosure4
import com.taldavan.graphql.type.ImageUsage
import com.blankj.utilcode.util.LogUtils
import java.io.File
import com.taldavan.network.requestBody.CommunityRequest
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showSnackbar
import com.taldavan.ext.showToast
import com.taldavan.ext.uploadFile
import com.taldavan.ext.mediaPath

// Uploads the images that have no file id yet, then publishes the moment.
class CreateMomentActivityPublishCommunityClosure(
    private val activity: CreateMomentActivity,
    private val images: List<LocalMedia>,
    private val content: String,
    private val refers: List<CommunityRequest.Refer>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.showLoading()
        try {
            val imageList = mutableListOf<String>()
            for (media in images) {
                // uploadedImages is keyed by the media path. An entry is reused only when its
                // fileObjectId is non-null, so that image is not uploaded again.
                val file = activity.viewModel.uploadedImages[media.mediaPath()]
                if (file?.fileObjectId != null) {
                    imageList += file.fileObjectId
                    continue
                }
                // This is a fresh flag for each image. The first catch handler sets it to true,
                // and it is checked once this image's collection has finished.
                val stopTask = AtomicReference<Boolean?>(false)
                val upload = uploadFile(
                    file = File(media.mediaPath()),
                    mimeType = media.mimeType,
                    fileName = media.fileName,
                    usage = ImageUsage.COMMUNITY_TEXT,
                    width = media.width,
                    height = media.height
                )
                try {
                    // The second catch is reached only by errors thrown inside the first handler.
                    // UrlCollector receives this image, the flag, this closure and imageList.
                    // Exceptions thrown from the collector sit downstream of both catch operators,
                    // so they reach the surrounding try block instead.
                    upload
                        .catch { e ->
                            LogUtils.e("upload image failed: $e")
                            showSnackbar(
                                makeSnackbar(R.string.error_failed_and_retry, activity.dataBinding.rootLayout),
                                CreateMomentActivityPublishCommunityClosure1x1x2x1x1
                            )
                            stopTask.set(true)
                        }
                        .catch(RequestExtXtCollectClosure4())
                        .collect(UrlCollector(media, stopTask, this, imageList))
                } catch (e: Exception) {
                    try {
                        LogUtils.e("@AppError:默认的xtCollect异常拦截---->" + e.message)
                        print("@AppError: 最后的xtCollect异常拦截 " + e.message)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Returning here skips publishing entirely, and the finally block still dismisses
                // the loading indicator.
                if (stopTask.get() == true) {
                    return
                }
            }

            // imageList holds the reused ids plus whatever UrlCollector added. With no images
            // selected it is empty and publishing still runs.
            val publish = activity.viewModel.doRequest(
                content = content,
                images = imageList,
                refers = this@CreateMomentActivityPublishCommunityClosure.refers,
                videos = emptyList()
            )
            try {
                // A publish failure only shows a snackbar with the error message. When the message
                // is null, it falls back to the generic retry string. The activity stays open.
                publish
                    .catch {
                        LogUtils.e("publish moment failed: $it")
                        showSnackbar(
                            makeSnackbar(
                                it.message ?: activity.getString(R.string.error_failed_and_retry),
                                activity.dataBinding.rootLayout
                            ),
                            CreateMomentActivityPublishCommunityClosure1x2x1
                        )
                    }
                    .catch(RequestExtXtCollectClosure4())
                    .collect {
                        // publish moment succeeded
                        activity.clearSavedContent()
                        activity.getString(R.string.publish_succeed).showToast()
                        // The activity finishes only when the publish flow emits.
                        activity.supportFinishAfterTransition()
                    }
            } catch (e: Exception) {
                try {
                    LogUtils.e("@AppError:默认的xtCollect异常拦截---->" + e.message)
                    print("@AppError: 最后的xtCollect异常拦截 " + e.message)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } finally {
            // This runs after success, after a caught failure and after the early return alike.
            activity.dismissLoading()
        }
    }

}
