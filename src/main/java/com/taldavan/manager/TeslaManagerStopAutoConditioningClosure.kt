package com.taldavan.manager

import app.network.HttpRequestManager

/**
 * Asks the service to stop auto conditioning for vehicle id.
 */
class TeslaManagerStopAutoConditioningClosure(private val id: String) : suspend () -> Any? {

    override suspend fun invoke() = HttpRequestManager
        .getInstance()
        .teslaService
        .stopAutoConditioning(id)
}
