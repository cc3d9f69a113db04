/*
 * For each start time received, runs the splash jobs and emits the delay they return.
 */
package com.taldavan.ui.activity.splash

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull

class SplashDelayCollector(
    private val collector: FlowCollector<Long?>,
    private val viewModel: SplashViewModel
) : FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        val start = value.toLong()
        val timeout = 20000L
        // Gives null when SplashJobRunner takes longer than 20000 ms, and that null is emitted.
        val delay = withTimeoutOrNull(timeout) {
            SplashJobRunner(start, viewModel).run()
        }
        collector.emit(delay)
    }
}
