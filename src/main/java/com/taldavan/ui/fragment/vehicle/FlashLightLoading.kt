/*
 * Sets isLoading on the Shortcut held by shortcutAt1 and reassigns that same object so observers
 * are notified; a null value stays null.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.pojo.tesla.Shortcut

fun VehicleContainerViewModel.updateFlashLightLoading(loading: Boolean) {
    val shortcutAt2 = shortcutAt1
    shortcutAt2.value = shortcutAt2.value?.apply {
        this.isLoading = loading
    }
}
