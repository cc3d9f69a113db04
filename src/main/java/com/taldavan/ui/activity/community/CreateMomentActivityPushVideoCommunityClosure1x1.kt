/*
 * Handles the callbacks of an Aliyun video upload for a community moment post. On success, it
 * dismisses the loading indicator and finds the service's file entry by path to get its objectId.
 * It adds that id to uploadedUrls and the view model's media cache, then publishes the moment on
 * the activity's lifecycle scope, collecting the result with VideoSucceedCollector. An upload
 * failure shows a retry toast, and a failure before the upload starts only dismisses loading.
 */
package com.taldavan.ui.activity.community

import androidx.lifecycle.lifecycleScope
import app.aliyun.AliyunVideoService
import app.aliyun.UploadListener
import com.taldavan.ext.mediaPath
import com.taldavan.ext.errorMessage
import app.log.core.util.Logger
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo
import com.alibaba.sdk.android.vod.upload.model.VodInfo
import com.blankj.utilcode.util.ToastUtils
import com.taldavan.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class CreateMomentActivityPushVideoCommunityClosure1x1(
    val task: CreateMomentActivityPushVideoCommunityClosure,
    val aliService: AliyunVideoService,
    val uploadedUrls: MutableList<String>, aliService1: AliyunVideoService
) : UploadListener(
    aliService1
) {
    override fun onUploadFailed(info: UploadFileInfo?, code: String?, msg: String?) {
        super.onUploadFailed(info, code, msg)
        // This runs on a new MainScope coroutine, so it is not cancelled with the activity's
        // lifecycle.
        MainScope().launch(block = CreateMomentActivityPushVideoCommunityOnUploadFailedClosure1x1x1(this))
        val message = task.activity.getString(R.string.error_failed_and_retry)
        // A toast error is printed instead of thrown out of the upload callback.
        try {
            ToastUtils.showShort(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onUploadSucceed(info: UploadFileInfo) {
        Logger.log(info.toString())
        MainScope().launch {
            task.activity.dismissLoading()
        }
        // find the service's entry for the uploaded file
        val info2 = aliService.fileInfos.firstOrNull { it.filePath == info.filePath }
            ?: return
        // With no matching entry or a null objectId, the method returns quietly after loading was
        // already dismissed, and nothing is published.
        val url = info2.objectId ?: return
        // The whole shared list goes to the request, so each success publishes every id collected
        // so far.
        uploadedUrls.add(url)
        // The `!!` throws if task.media is null, before the request is launched.
        task.activity.viewModel.uploadMediaCache[task.media!!.mediaPath()] = url
        task.activity.lifecycleScope.launch {
            // The first catch logs the error and shows its message, falling back to the retry
            // string.
            val flow = task.activity.viewModel.doRequest(task.content, emptyList(), task.refers,
                uploadedUrls).catch {
                Logger.error("publish moment failed: $it")
                val message =
                    it.errorMessage(task.activity.getString(R.string.error_failed_and_retry))
                try {
                    ToastUtils.showShort(message)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            try {
                flow.catch(CreateMomentActivityPushVideoCommunityOnUploadSucceedInlinedLetLambda1x1x1x2())
                    .collect(VideoSucceedCollector(this@CreateMomentActivityPushVideoCommunityClosure1x1))
            } catch (e: Exception) {
                // Exceptions that get past both catch operators, such as ones from the collector,
                // are only logged, so the coroutine ends without failing.
                try {
                    Logger.error("@AppError:\u9ed8\u8ba4\u7684xtCollect\u5f02\u5e38\u62e6\u622a---->" + e.message)
                    print("@AppError: \u6700\u540e\u7684xtCollect\u5f02\u5e38\u62e6\u622a " + e.message)
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
        }
    }

    /**
     * No message is shown here, only the loading indicator is dismissed.
     */
    override fun onXtUploadBeforeFailed(vodInfo: VodInfo, code: String, msg: String) {
        MainScope().launch {
            task.activity.dismissLoading()
        }
    }
}
