/*
 * Upload callback base that only logs failures, progress and token expiry. When a file starts, it
 * asks the service, through its guard, to attach that file's credentials and address. Subclasses
 * must still supply onXtUploadBeforeFailed.
 */
package app.aliyun

import com.taldavan.utils.aliyun.AliyunVideoServiceSetUploadAuthAndAddressClosure
import com.alibaba.sdk.android.vod.upload.VODUploadCallback
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo
import com.alibaba.sdk.android.vod.upload.model.VodInfo
import com.blankj.utilcode.util.LogUtils

/**
 ** 阿里云点播上传的状态和进度回调监听
 */
abstract class UploadListener(val service : AliyunVideoService) : VODUploadCallback() {

    /**
     ** 上传失败时回调，记录错误码和错误信息。
     */
    override fun onUploadFailed(uploadFileInfo : UploadFileInfo?, code : String?, message : String?) {
        LogUtils.i("onUploadFailed $code --> $message")
        LogUtils.i(uploadFileInfo)
    }

    /**
     ** 上传进度回调，记录 uploadedSize 和 totalSize。
     */
    override fun onUploadProgress(uploadFileInfo : UploadFileInfo?, uploadedSize : Long, totalSize : Long) {
        LogUtils.i("onUploadProgress uploadedSize $uploadedSize -->  totalSize$totalSize")
        LogUtils.i(uploadFileInfo)
    }

    /**
     ** 为当前文件设置上传凭证和地址
     */
    override fun onUploadStarted(uploadFileInfo : UploadFileInfo?) {
        LogUtils.i(uploadFileInfo)
        uploadFileInfo?.also {
            // Routed through runWhenInitialized, so this throws if the service's listener has been
            // cleared; a null file info skips the call entirely.
            service.runWhenInitialized(AliyunVideoServiceSetUploadAuthAndAddressClosure(service, uploadFileInfo))
        }
    }

    /**
     ** 上传凭证过期时回调
     */
    override fun onUploadTokenExpired() {
        // Only logged; nothing in this class renews the expired credentials.
        LogUtils.i("onUploadTokenExpired")
    }

    /**
     * Called when a file fails before its upload starts, with the error code and message.
     */
    abstract fun onXtUploadBeforeFailed(vodInfo : VodInfo, code : String, msg : String)
}
