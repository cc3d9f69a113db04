package com.taldavan.ui.fragment.vehicle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

class VehicleClimateTempControlFragmentClickSetTempDownClosure(
    private val click: VehicleClimateTempControlFragment.Click
) : suspend (CoroutineScope) -> Unit {

    /**
     * Collecting runs the toggle request; any failure propagates to the launching scope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        click.fragment.activityViewModel
            .toggleAutoConditioning()
            .collect()
    }
}
