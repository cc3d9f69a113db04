package com.taldavan.manager

import shared.base.network.client.NetworkClient

/**
 * Sends the unlock-door request for the given vehicle id.
 */
class TeslaManagerDoorUnlockClosure(
    private val id: String,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return NetworkClient.getInstance().teslaService.unlockDoor(id)
    }
}
