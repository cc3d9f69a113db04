/*
 * Wraps the flashLights command for one vehicle id as a suspend function and returns the
 * CommandResponse unchanged.
 */
package com.taldavan.manager

import app.network.HttpRequestManager
import com.taldavan.pojo.tesla.CommandResponse

/**
 * 闪灯
 */
class TeslaManagerFlashLightClosure(
    private val id: String
) : suspend () -> CommandResponse {

    override suspend fun invoke(): CommandResponse = HttpRequestManager
        .getInstance()
        .teslaService
        .flashLights(id)
}
