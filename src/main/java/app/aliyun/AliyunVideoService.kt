package app.aliyun

import com.alibaba.sdk.android.vod.upload.VODUploadClient
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl
import com.alibaba.sdk.android.vod.upload.exception.VODClientException
import com.taldavan.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class AliyunVideoService private constructor(var scope : CoroutineScope) {

    var fileInfos : MutableList<FileInfo> = mutableListOf()

    var deferredTasks = mutableListOf<Deferred<Any>>()

    var uploadListener : UploadListener? = null

    /**
     * Runs block only when uploadListener is set; otherwise it throws and block never runs.
     */
    fun runWhenInitialized(block : () -> Unit) {
        uploadListener?.also {
            block()
        } ?: throw VODClientException("AliyunVideoService Not Init", "AliyunVideoService服务没有执行Init方法的时候不可以执行其他方法！")
    }

    /**
     * Per-file upload record; the IDs, auth data and upload address stay null until filled.
     */
    data class FileInfo(var filePath : String, var objectId : String?, var videoId : String?, var authData : String?, var uploadAddress : String?)

    companion object {

        val vodClient : VODUploadClient = VODUploadClientImpl(App.getInstance())

        /**
         * This is always null, since nothing assigns it.
         */
        private val instance : AliyunVideoService? = null
    }
}
