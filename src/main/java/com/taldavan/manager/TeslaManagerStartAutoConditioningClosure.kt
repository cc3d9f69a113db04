/*
 * Suspending action that sends the start-auto-conditioning command for vehicle id through the
 * shared HttpRequestManager service; nothing is caught here.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.BaseCommandResponse
import app.network.HttpRequestManager

class TeslaManagerStartAutoConditioningClosure(private val id: String) : suspend () -> BaseCommandResponse {

    override suspend fun invoke(): BaseCommandResponse = HttpRequestManager
        .getInstance()
        .teslaService
        .startAutoConditioning(id)
}
