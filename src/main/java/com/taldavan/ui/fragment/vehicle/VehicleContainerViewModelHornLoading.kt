/*
 * Sets isLoading on shortcutAt2's current value, if there is one, and assigns the same object
 * back.
 */
package com.taldavan.ui.fragment.vehicle

internal fun VehicleContainerViewModel.setHornLoading(boolean: Boolean) {
    shortcutAt2.value = shortcutAt2.value.apply {
        this?.isLoading = boolean
    }
}
