/*
 * Starts the shared upload client in service.scope, but only after every credential request
 * already queued in deferredTasks has finished.
 */
package com.taldavan.utils.aliyun

import app.aliyun.AliyunVideoService
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class AliyunVideoServiceStartClosure(private val service: AliyunVideoService) : () -> Unit {
    override fun invoke() {
        service.scope.launch {
            service.deferredTasks.awaitAll()
            AliyunVideoService.vodClient.start()
        }
    }
}
