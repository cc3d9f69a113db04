/*
 * Ignores the value it receives, posts false to refreshingState and stores the monotonic time
 * since boot in cachedTimestamp.
 */
package com.taldavan.manager

import android.os.SystemClock

class TeslaManagerDoUpdateAllVehiclesJobClosure1x3(private val manager: TeslaManager) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        manager.refreshingState.postValue(false)
        manager.cachedTimestamp = SystemClock.elapsedRealtime()
    }
}
