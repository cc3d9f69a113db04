/*
 * Pauses the shared upload client; it takes no arguments and keeps no state.
 */
package com.taldavan.utils.aliyun

import app.aliyun.AliyunVideoService

object AliyunVideoServicePauseClosure : () -> Unit {
    override fun invoke() = AliyunVideoService.vodClient.pause()
}
