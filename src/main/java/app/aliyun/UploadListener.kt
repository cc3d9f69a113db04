package app.aliyun

import com.taldavan.utils.aliyun.AliyunVideoServiceSetUploadAuthAndAddressClosure
import e.k.a.a.j

/**
 ** 阿里云点播上传的状态和进度回调监听
 */
abstract class UploadListener(val service : AliyunVideoService) : e.h.a.a.b.a.a() {

    /**
     ** 上传失败时回调，记录错误码和错误信息。
     */
    override fun a(uploadFileInfo : e.h.a.a.b.a.i.b?, code : String?, message : String?) {
        j.f("onUploadFailed $code --> $message")
        j.f(uploadFileInfo)
    }

    /**
     ** 上传进度回调，记录 uploadedSize 和 totalSize。
     */
    override fun b(uploadFileInfo : e.h.a.a.b.a.i.b?, uploadedSize : Long, totalSize : Long) {
        j.f("onUploadProgress uploadedSize $uploadedSize -->  totalSize$totalSize")
        j.f(uploadFileInfo)
    }

    /**
     ** 为当前文件设置上传凭证和地址
     */
    override fun c(uploadFileInfo : e.h.a.a.b.a.i.b?) {
        j.f(uploadFileInfo)
        uploadFileInfo?.also {
            // Throws VODClientException when the service has no upload listener; null file info is
            // ignored.
            service.runWhenInitialized(AliyunVideoServiceSetUploadAuthAndAddressClosure(service, uploadFileInfo))
        }
    }

    /**
     ** 上传凭证过期时回调
     */
    override fun e() {
        j.f("onUploadTokenExpired")
    }

    /**
     * Called after a file uploads, with its object ID and video ID.
     */
    abstract fun onUploadSuccess(uploadFileInfo : e.h.a.a.b.a.i.d, objectId : String, videoId : String)
}
