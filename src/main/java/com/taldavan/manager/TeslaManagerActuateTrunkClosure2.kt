/*
 * Suspend callback that accepts any value and discards it.
 */
package com.taldavan.manager

class TeslaManagerActuateTrunkClosure2 : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        // Intentionally does nothing.
    }
}
