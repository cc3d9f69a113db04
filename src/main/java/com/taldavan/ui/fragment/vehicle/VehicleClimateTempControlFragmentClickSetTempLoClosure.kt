package com.taldavan.ui.fragment.vehicle

import kotlinx.coroutines.CoroutineScope
import lib.common.ui.ext.util.ViewUtils

/**
 * Coroutine body for the temp-Lo click that only collects the activity view model's
 * populateStateInfo flow and returns once it completes.
 */
class VehicleClimateTempControlFragmentClickSetTempLoClosure(
    private val click: VehicleClimateTempControlFragment.Click
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ViewUtils.collectFlow(click.fragment.requireActivityViewModel().populateStateInfo())
    }
}
