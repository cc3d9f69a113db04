/*
 * Wraps one shared upload client: setting a listener initializes that client, and each public call
 * runs its work through a guard that refuses until a listener is set. The work itself lives in
 * closure objects that receive this service.
 */
package app.aliyun

import com.alibaba.sdk.android.vod.upload.VODUploadClient
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl
import com.alibaba.sdk.android.vod.upload.exception.VODClientException
import com.taldavan.App
import com.taldavan.utils.aliyun.AliyunVideoServiceAddFileClosure
import com.taldavan.utils.aliyun.AliyunVideoServiceStartClosure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class AliyunVideoService(var scope : CoroutineScope) {

    var fileInfos : MutableList<FileInfo> = mutableListOf()

    var deferredTasks = mutableListOf<Deferred<Any>>()

    var uploadListener : UploadListener? = null
        set(value) {
            field = value
            // The client reports each file's progress to the listener.
            value?.let { vodClient.init(it) }
        }

    /**
     * Runs block only when uploadListener is non-null and otherwise throws, so the listener must
     * be set before addFile or start.
     */
    fun runWhenInitialized(block : () -> Unit) {
        uploadListener?.also {
            block()
        } ?: throw VODClientException("AliyunVideoService Not Init", "AliyunVideoService服务没有执行Init方法的时候不可以执行其他方法！")
    }

    /** Queues a file: its upload credentials are requested, then the client gets it. */
    fun addFile(filePath : String, title : String, cateId : Int, coverUrl : String, desc : String,
                tags : List<String>, priority : Int, userData : String, coverId : String) =
        runWhenInitialized(AliyunVideoServiceAddFileClosure(this, filePath, null, title, cateId, coverUrl, desc, tags, priority, userData, coverId))

    /** Starts uploading once every queued file has its credentials. */
    fun start() = runWhenInitialized(AliyunVideoServiceStartClosure(this))

    /**
     * Only filePath is non-null; the other four fields can start out empty.
     */
    data class FileInfo(var filePath : String, var objectId : String?, var videoId : String?, var authData : String?, var uploadAddress : String?)

    companion object {

        // Created when the class is initialized and shared by every service instance, so
        // App.getInstance() must already be available then.
        val vodClient : VODUploadClient = VODUploadClientImpl(App.getInstance())

        private val instance : AliyunVideoService? = null
    }
}
