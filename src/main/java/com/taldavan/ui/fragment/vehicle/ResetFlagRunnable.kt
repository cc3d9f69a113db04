/*
 * Runnable that clears the parent fragment's hasPendingRefresh flag when run.
 */
package com.taldavan.ui.fragment.vehicle

/**
 * 重置待刷新标记
 */
class ResetFlagRunnable(val parent: VehicleContainerFragmentShowUnBindTeslaClosure) : Runnable {

    override fun run() {
        parent.fragment.hasPendingRefresh = false
    }
}
