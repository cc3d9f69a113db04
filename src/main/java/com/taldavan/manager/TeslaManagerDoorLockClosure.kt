package com.taldavan.manager

import shared.base.network.client.NetworkClient

/**
 * Sends the lock-door request for the given vehicle id.
 */
class TeslaManagerDoorLockClosure(
    private val id: String,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return NetworkClient.getInstance().teslaService.lockDoor(id)
    }
}
