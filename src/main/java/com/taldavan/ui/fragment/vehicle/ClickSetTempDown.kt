package com.taldavan.ui.fragment.vehicle

import com.taldavan.ext.xtCollect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

private suspend fun clickSetTempDown(click: VehicleDashboardFragment.Click) {
    // Passing true switches the climate on; messages go to a toast.
    click.fragment.containerViewModel
        .changeTemperature(true, SetTempDownToast)
        .catch { e ->
            click.fragment.showCommandError(e)
        }
        .flowOn(Dispatchers.Main)
        .xtCollect { BooleanCollector().emit(it) }
}

/** Switches the climate on before a lower temperature is set from the dashboard. */
class VehicleDashboardFragmentClickSetTempDownClosure(
    private val click: VehicleDashboardFragment.Click
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = clickSetTempDown(click)
}
