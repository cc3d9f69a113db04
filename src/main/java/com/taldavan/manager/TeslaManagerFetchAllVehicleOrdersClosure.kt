package com.taldavan.manager

/**
 * Result handler for the vehicle orders fetch; its result is dropped.
 */
class TeslaManagerFetchAllVehicleOrdersClosure : suspend (Any?) -> Unit {

    // Nothing is done with the result.
    override suspend fun invoke(result: Any?) {
    }
}
