package com.taldavan.manager

import app.network.ApiManager
import com.taldavan.pojo.TeslaWindow
import com.taldavan.pojo.tesla.WindowCommand

/**
 * 车窗控制
 */
class TeslaManagerWindowControlClosure(private val id: String, private val command: WindowCommand, private val lat: Double, private val lon: Double) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // The command name goes into TeslaWindow together with the given latitude and longitude.
        return ApiManager.getInstance().teslaService.windowControl(id, TeslaWindow(command.name, lat, lon))
    }
}
