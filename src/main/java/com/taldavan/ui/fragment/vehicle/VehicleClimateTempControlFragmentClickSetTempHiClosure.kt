/*
 * Turns auto conditioning on before the HI request when Click.level finds the A/C off and no
 * request job active; it runs in its own launch, apart from the job that level tracks.
 */
package com.taldavan.ui.fragment.vehicle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class VehicleClimateTempControlFragmentClickSetTempHiClosure(
    private val click: VehicleClimateTempControlFragment.Click
) : suspend (CoroutineScope) -> Unit {

    /**
     * Collecting runs the toggle request; failures are caught and dropped here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        click.fragment.activityViewModel
            .toggleAutoConditioning()
            .catch { }
            .collect()
    }
}
