/*
 * Stops the shared upload client; it takes no arguments and keeps no state.
 */
package com.taldavan.utils.aliyun

import app.aliyun.AliyunVideoService

object AliyunVideoServiceStopClosure : () -> Unit {
    override fun invoke() = AliyunVideoService.vodClient.stop()
}
