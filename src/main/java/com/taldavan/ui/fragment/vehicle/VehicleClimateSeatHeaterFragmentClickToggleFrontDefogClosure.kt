/*
 * Runs the front defog toggle, which is max preconditioning, as a suspend function object launched
 * from the seat heater fragment's Click handler.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.R
import com.taldavan.ui.activity.vehicle.VehicleClimateControlActivity
import app.log.core.util.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.sync.withLock

/**
 * 切換最大防霧和快速預熱
 */
class VehicleClimateSeatHeaterFragmentClickToggleFrontDefogClosure(
    private val click: VehicleClimateSeatHeaterFragment.Click
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = click.fragment
        // withLock suspends rather than returning, so repeated taps queue and run one after
        // another.
        fragment.defogLock.withLock {
            val viewModel = fragment.getClimateViewModel()

            try {
                viewModel.togglePreconditioningMax()
                    .catch {
                        Logger.error("toggle frontDefog failed: $it")
                        // The host activity must be a VehicleClimateControlActivity for this cast
                        // to succeed.
                        val errorMessage = fragment.getString(R.string.vehicle_command_failed)
                        (fragment.requireActivity() as VehicleClimateControlActivity).showToast(errorMessage)
                    }
                    .collect()
            } finally {
                viewModel.loadClimateStateSilently(500)
            }
        }
    }
}
