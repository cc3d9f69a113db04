package com.taldavan.manager

/**
 * Result handler for the lock request; its result is dropped.
 */
class TeslaManagerDoorLockClosure2 : suspend (Any?) -> Unit {

    // Nothing is done with the result.
    override suspend fun invoke(result: Any?) {
    }
}
