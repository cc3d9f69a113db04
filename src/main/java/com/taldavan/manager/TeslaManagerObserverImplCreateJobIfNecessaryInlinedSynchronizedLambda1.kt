/*
 * Runs an endless polling loop for an observer. Each round collects the observer's action flow,
 * then waits for the rest of its timeout, never less than 500 ms.
 */
package com.taldavan.manager

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect

class TeslaManagerObserverImplCreateJobIfNecessaryInlinedSynchronizedLambda1(
    private val observer: TeslaManager.ObserverImpl<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            val start = SystemClock.elapsedRealtime()
            // Failures are ignored; the next round starts after the delay.
            runCatching { observer.action.collect() }
            val duration = SystemClock.elapsedRealtime() - start
            val timeout0 = observer.timeoutMillis
            // With a 2000 ms timeout, a 300 ms round waits 1700 ms. An 1800 ms round gives 200,
            // which is raised to 500.
            val usedTimeout = (timeout0 - duration).coerceAtLeast(500)
            delay(usedTimeout)
        }
    }
}
