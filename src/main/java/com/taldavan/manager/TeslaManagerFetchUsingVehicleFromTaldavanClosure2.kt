/*
 * Accepts any value, including null, and does nothing with it.
 */
package com.taldavan.manager

internal class TeslaManagerFetchUsingVehicleFromTaldavanClosure2 : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {

    }
}
