package com.taldavan.ui.fragment.vehicle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class VehicleClimateTempControlFragmentClickSetTempDownClosure(
    private val click: VehicleClimateTempControlFragment.Click
) : suspend (CoroutineScope) -> Unit {

    /**
     * Collecting runs the toggle request; a failure of the request is dropped and does not reach the launching scope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        click.fragment.activityViewModel
            .toggleAutoConditioning()
            .catch { }
            .collect()
    }
}
