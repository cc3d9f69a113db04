// Stands in for the VOD upload SDK's models (com.alibaba.sdk.android.vod.upload.model).
package com.alibaba.sdk.android.vod.upload.model

/** A file queued for upload, with the video's details. */
class UploadFileInfo(val filePath: String, val vodInfo: VodInfo) {
    internal var status = WAITING
    internal var authorized = false

    internal companion object {
        const val WAITING = 0
        const val UPLOADING = 1
        const val SUCCESS = 2
        const val FAILURE = 3
    }
}

class VodInfo {
    var fileName: String? = null
    var title: String? = null
    var desc: String? = null
    var cateId: Int? = null
    var coverUrl: String? = null
    var tags: List<String>? = null
    var userData: String? = null
}
