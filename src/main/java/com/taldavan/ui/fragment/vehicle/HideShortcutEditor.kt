package com.taldavan.ui.fragment.vehicle

import com.taldavan.manager.TeslaManager

private suspend fun VehicleDashboardFragment.hideShortcutEditor() {
    (listViewModel.shortcuts.value?.takeIf { it.size == 4 })?.let {
        TeslaManager.instance.updateShortcuts(it)
    }

}
