// Stands in for Aliyun's VOD upload SDK (com.alibaba.sdk.android.vod.upload), not served here. Aliyun's
// storage can't be had: each queued file is stored in the app's files (vod/) in its place, with the
// SDK's order of callbacks: started (where the app gives the upload authorisation), progress, succeeded
// or failed.
package com.alibaba.sdk.android.vod.upload

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo
import com.alibaba.sdk.android.vod.upload.model.VodInfo
import java.io.File
import java.io.IOException

interface VODUploadClient {
    fun init(callback: VODUploadCallback)
    fun addFile(filePath: String, vodInfo: VodInfo)
    fun setUploadAuthAndAddress(info: UploadFileInfo, uploadAuth: String?, uploadAddress: String?)
    fun start()
    fun stop()
    fun pause()
    fun resume()
}

open class VODUploadCallback {
    open fun onUploadStarted(info: UploadFileInfo?) {}
    open fun onUploadProgress(info: UploadFileInfo?, uploadedSize: Long, totalSize: Long) {}
    open fun onUploadSucceed(info: UploadFileInfo) {}
    open fun onUploadFailed(info: UploadFileInfo?, code: String?, message: String?) {}
    open fun onUploadTokenExpired() {}
}

class VODUploadClientImpl(private val context: Context) : VODUploadClient {
    private val main = Handler(Looper.getMainLooper())
    private val files = mutableListOf<UploadFileInfo>()
    private var callback: VODUploadCallback? = null
    private var running = false
    private var paused = false

    override fun init(callback: VODUploadCallback) {
        this.callback = callback
    }

    override fun addFile(filePath: String, vodInfo: VodInfo) {
        files.add(UploadFileInfo(filePath, vodInfo))
    }

    override fun setUploadAuthAndAddress(info: UploadFileInfo, uploadAuth: String?, uploadAddress: String?) {
        // Only whether an authorisation is given counts here: its value and the upload address are
        // ignored, where the real SDK uses both to reach Aliyun's storage.
        info.authorized = uploadAuth != null
        if (running && !paused && info.status == UploadFileInfo.UPLOADING) upload(info)
    }

    override fun start() {
        running = true
        paused = false
        main.post { next() }
    }

    override fun stop() {
        running = false
    }

    override fun pause() {
        paused = true
    }

    override fun resume() {
        paused = false
        main.post { next() }
    }

    private fun next() {
        if (!running || paused || files.any { it.status == UploadFileInfo.UPLOADING }) return
        val info = files.firstOrNull { it.status == UploadFileInfo.WAITING } ?: return
        info.status = UploadFileInfo.UPLOADING
        callback?.onUploadStarted(info)
    }

    private fun upload(info: UploadFileInfo) {
        if (!info.authorized) return
        try {
            val source = File(info.filePath)
            val target = File(File(context.filesDir, "vod"), info.vodInfo.fileName ?: source.name)
            source.copyTo(target, overwrite = true)
            info.status = UploadFileInfo.SUCCESS
            // Progress is reported once, with the whole size, where the real SDK reports it again
            // and again as parts of the file are sent.
            callback?.onUploadProgress(info, target.length(), target.length())
            callback?.onUploadSucceed(info)
        } catch (e: IOException) {
            info.status = UploadFileInfo.FAILURE
            callback?.onUploadFailed(info, "FileNotExist", e.message)
        }
        main.post { next() }
    }
}
