/*
 * Two fragment extensions each read the current shortcut list from their view model and hand it to
 * TeslaManager's updateShortcuts only when it holds exactly four entries.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.manager.TeslaManager

internal suspend fun VehicleDashboardFragment.hideShortcutEditor() {
    (listViewModel.shortcuts.value?.takeIf { it.size == 4 })?.let {
        TeslaManager.instance.updateShortcuts(it)
    }

}

suspend fun VehicleControlPanelFragment.hideShortcutEditor() {
    val shortcuts = controlViewModel.shortcuts.value

    // Only a complete set of four shortcuts is saved
    shortcuts?.let {
        if (it.size == 4) {
            TeslaManager.getInstance().updateShortcuts(it)
        }
    }
}
