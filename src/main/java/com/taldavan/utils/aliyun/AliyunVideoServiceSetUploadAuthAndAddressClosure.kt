/*
 * Hands stored credentials to the shared client for one file. The first fileInfos entry with a
 * matching filePath supplies authData and uploadAddress, and if no entry matches, nothing is sent.
 */
package com.taldavan.utils.aliyun

import app.aliyun.AliyunVideoService
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo

class AliyunVideoServiceSetUploadAuthAndAddressClosure(
    private val service: AliyunVideoService,
    private val uploadFileInfo: UploadFileInfo
) : () -> Unit {
    override fun invoke() {
        service.fileInfos.firstOrNull { it.filePath == uploadFileInfo.filePath }?.run {
            AliyunVideoService.vodClient.setUploadAuthAndAddress(uploadFileInfo, authData, uploadAddress)
        }
    }
}
