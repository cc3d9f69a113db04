package com.taldavan.utils.aliyun

import app.aliyun.AliyunVideoService
import e.h.a.a.b.a.i.b

class AliyunVideoServiceSetUploadAuthAndAddressClosure(
    private val service: AliyunVideoService,
    private val uploadFileInfo: b
) : () -> Unit {
    override fun invoke() {
        // Only the first entry matching the path is used; with no match nothing is sent to the
        // client.
        service.fileInfos.firstOrNull { it.filePath == uploadFileInfo.a }?.run {
            AliyunVideoService.vodClient.c(uploadFileInfo, authData, uploadAddress)
        }
    }
}
