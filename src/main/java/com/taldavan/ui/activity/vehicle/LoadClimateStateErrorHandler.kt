package com.taldavan.ui.activity.vehicle

/**
 * Used as an error callback; every throwable is dropped, so load failures never reach the caller.
 */
object LoadClimateStateErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Load errors are ignored.
    }
}
