/*
 * Queues one video file for upload with the shared client once its upload credentials have been
 * fetched. It fills a VodInfo with the given metadata, then adds an async task to
 * service.deferredTasks that sends an AliyunUploadMutation through requestFlow on the IO
 * dispatcher. On a usable response, the file goes into vodClient and its credentials are stored in
 * service.fileInfos, where the set-auth closure finds them by file path. On an error or an empty
 * payload, the upload listener gets a failure for the same file, and the file is not added to the
 * client.
 */
package com.taldavan.utils.aliyun

import app.graphql.AliyunUploadMutation
import app.aliyun.AliyunVideoService
import com.blankj.utilcode.util.ToastUtils
import com.taldavan.graphql.type.AliyunVideoUploadChannel
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo
import com.alibaba.sdk.android.vod.upload.model.VodInfo
import com.apollographql.apollo.api.Input
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import java.util.Date
import com.taldavan.ext.errorMessage
import com.taldavan.ext.requestFlow

class AliyunVideoServiceAddFileClosure(
    private val service: AliyunVideoService,
    private val filePath: String,
    private val fileName: String?,
    private val title: String,
    private val cateId: Int,
    private val coverUrl: String,
    private val desc: String,
    private val tags: List<String>,
    private val priority: Int,
    private val userData: String,
    private val coverId:String
) : () -> Unit {
    override fun invoke() {

        // Fallback name: everything before the extension replaced by the current timestamp
        val nowFileName =
            filePath.replaceRange(0, filePath.lastIndexOf(".").let { if (it < 0) filePath.length else it }, Date().time.toString()).toString()

        val fileInfo = VodInfo()
        // A given fileName wins; otherwise the fallback replaces the range from 0 to the last dot,
        // so /a/clip.mp4 becomes <millis>.mp4 (the directories are dropped too), and a path with
        // no dot becomes just the timestamp.
        fileInfo.fileName = fileName ?: nowFileName
        fileInfo.title = title
        fileInfo.cateId = cateId
        fileInfo.coverUrl = coverUrl

        fileInfo.desc = desc
        fileInfo.tags = tags
        fileInfo.userData = userData

        // Keeping the Deferred here lets the start closure wait for every pending credential
        // request before it starts the client.
        service.deferredTasks.add(
            service.scope.async {
                // The mutation uses the same name as the VodInfo, so the credentials belong to the
                // file the client uploads.
                val mutation = AliyunUploadMutation(
                    channel = AliyunVideoUploadChannel.COMMUNITY,
                    coverImageUrl = coverUrl,
                    fileName = fileName ?: nowFileName,
                    coverImageId = Input.fromNullable(coverId)
                )
                requestFlow(mutation)
                    .flowOn(Dispatchers.IO)
                    .catch {
                        // Any exception from the toast is only printed, so the listener still
                        // hears about the failure.
                        val msg = it.errorMessage(it.message.toString())
                        try {
                            ToastUtils.showShort(msg)
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                        service.uploadListener?.onUploadFailed(
                            UploadFileInfo(filePath, fileInfo),
                            "A001",
                            "获取认证地址时失败!"
                        )
                    }
                    .collect { response ->
                        with(response?.createAliyunVideoUpload?.aliyunVideoUpload) {
                            // A missing response or payload is reported with the same failure as a
                            // thrown error.
                            if (this == null) {
                                service.uploadListener?.onUploadFailed(
                                    UploadFileInfo(filePath, fileInfo),
                                    "A001",
                                    "获取认证地址时失败!"
                                )
                                return@collect
                            }

                            LogUtils.log(6, "@MGC", "uploadAuth <hidden> ---- uploadAddress$uploadAddress")

                            // The fourth FileInfo argument is what the set-auth closure later
                            // reads back as authData.
                            AliyunVideoService.vodClient.addFile(filePath, fileInfo)
                            service.fileInfos.add(
                                AliyunVideoService.FileInfo(
                                    filePath,
                                    objectId,
                                    videoId,
                                    uploadAuth,
                                    uploadAddress
                                )
                            )

                        }
                    }
            }
        )

    }
}
