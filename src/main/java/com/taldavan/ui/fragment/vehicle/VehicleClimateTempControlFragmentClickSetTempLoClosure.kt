/*
 * Collects the activity view model's populateStateInfo result with xtCollect, wrapped as a suspend
 * function of a CoroutineScope built around a click handler.
 */
package com.taldavan.ui.fragment.vehicle

import kotlinx.coroutines.CoroutineScope
import com.taldavan.ext.xtCollect

class VehicleClimateTempControlFragmentClickSetTempLoClosure(
    private val click: VehicleClimateTempControlFragment.Click
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        click.fragment.requireActivityViewModel().populateStateInfo().xtCollect()
    }
}
