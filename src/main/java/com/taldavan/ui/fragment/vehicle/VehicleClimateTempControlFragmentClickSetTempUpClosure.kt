package com.taldavan.ui.fragment.vehicle

import kotlinx.coroutines.CoroutineScope
import lib.common.ui.ext.util.ViewUtils

/**
 * Coroutine body for the temp-Up click that only collects the populateStateInfo flow, the same as
 * the Lo variant.
 */
class VehicleClimateTempControlFragmentClickSetTempUpClosure(
    private val click: VehicleClimateTempControlFragment.Click
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ViewUtils.collectFlow(click.fragment.requireActivityViewModel().populateStateInfo())
    }
}
