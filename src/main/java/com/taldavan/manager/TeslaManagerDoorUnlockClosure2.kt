package com.taldavan.manager

/**
 * Result handler for the unlock request; its result is dropped.
 */
class TeslaManagerDoorUnlockClosure2 : suspend (Any?) -> Unit {

    // Nothing is done with the result.
    override suspend fun invoke(result: Any?) {
    }
}
