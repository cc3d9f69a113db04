/*
 * Applies a window command's outcome to the view model's window state and ends the shortcut's
 * loading state.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.pojo.tesla.WindowCommand

suspend fun windowControlResult(model: VehicleContainerViewModel, command: WindowCommand, onSucc: (String) -> Unit, result: Boolean?) {
    // Only vent counts as opening; any other command is treated as closing.
    val isOpen = command == WindowCommand.vent
    // Loading is cleared whether or not a result arrives.
    if (result != null) {
        // On success the windows toggle to the commanded state and detailReady is cleared; false
        // or null toggles them to the opposite state.
        if (result) {
            VehicleContainerViewModel.toggleWindows(model, isOpen, onSucc)
            model.detailReady = false
        } else {
            VehicleContainerViewModel.toggleWindows(model, !isOpen, onSucc)
        }
        model.shortcutAt10.let { shortcutAt10 ->
            shortcutAt10.value = shortcutAt10.value?.apply { isLoading = false }
        }
    } else {
        VehicleContainerViewModel.toggleWindows(model, !isOpen, onSucc)
        model.shortcutAt10.let { shortcutAt10 ->
            shortcutAt10.value = shortcutAt10.value?.apply { isLoading = false }
        }
    }
}
