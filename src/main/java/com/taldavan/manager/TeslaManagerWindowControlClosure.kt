/*
 * Sends one window command for a vehicle id as a suspend call. The body is a TeslaWindow built
 * from the command's name, latitude and longitude.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.BaseCommandResponse
import app.network.HttpRequestManager
import com.taldavan.pojo.TeslaWindow
import com.taldavan.pojo.tesla.WindowCommand

/**
 * 车窗控制
 */
class TeslaManagerWindowControlClosure(private val id: String, private val command: WindowCommand, private val lat: Double, private val lon: Double) : suspend () -> BaseCommandResponse {

    override suspend fun invoke(): BaseCommandResponse {
        return HttpRequestManager.getInstance().teslaService.windowControl(id, TeslaWindow(command.name, lat, lon))
    }
}
