package com.taldavan.ui.fragment.vehicle.utils

class WakeUpHelperWakeupClosure2x3 : suspend (Boolean) -> Unit {

    /**
     * Collecting keeps the flow running; each value is dropped.
     */
    override suspend fun invoke(online: Boolean) {
        // values are only consumed, nothing to do per item
    }
}
