package com.taldavan.manager

import app.network.HttpRequestManager

/**
 * Asks the service to start auto conditioning for vehicle id.
 */
class TeslaManagerStartAutoConditioningClosure(private val id: String) : suspend () -> Any? {

    override suspend fun invoke() = HttpRequestManager
        .getInstance()
        .teslaService
        .startAutoConditioning(id)
}
