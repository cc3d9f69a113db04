package com.taldavan.manager

import app.network.HttpRequestManager

/**
 * Requests a horn honk for the vehicle with this id.
 */
class TeslaManagerHonkHornClosure(private val id: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        HttpRequestManager.getInstance().teslaService.honkHorn(id)
}
