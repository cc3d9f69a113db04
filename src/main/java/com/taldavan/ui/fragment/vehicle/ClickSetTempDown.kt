package com.taldavan.ui.fragment.vehicle

import com.taldavan.ext.xtCollect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

private suspend fun clickSetTempDown(click: VehicleDashboardFragment.Click) {
    // Passing true lowers the temperature; messages go to a toast.
    click.fragment.containerViewModel
        .changeTemperature(true, SetTempDownToast)
        .catch { e ->
            click.fragment.showCommandError(e)
        }
        .flowOn(Dispatchers.Main)
        .xtCollect { BooleanCollector().emit(it) }
}
