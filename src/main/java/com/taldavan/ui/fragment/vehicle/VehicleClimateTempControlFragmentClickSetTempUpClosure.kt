/*
 * Collects the view model's populateStateInfo result through xtCollect, packaged as a suspend
 * function of a CoroutineScope around the click handler.
 */
package com.taldavan.ui.fragment.vehicle

import kotlinx.coroutines.CoroutineScope
import com.taldavan.ext.xtCollect

class VehicleClimateTempControlFragmentClickSetTempUpClosure(
    private val click: VehicleClimateTempControlFragment.Click
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        click.fragment.requireActivityViewModel().populateStateInfo().xtCollect()
    }
}
