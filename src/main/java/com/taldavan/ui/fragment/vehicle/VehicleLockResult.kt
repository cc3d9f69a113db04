/*
 * Handles a lock command result. A true result passes !lock to toggleLock and clears detailReady,
 * while false or null passes lock as given.
 */
package com.taldavan.ui.fragment.vehicle

fun VehicleContainerViewModel.onLockResult(lock: Boolean, onSucc: (String) -> Unit, result: Boolean?) {
    if (result != null) {
        if (result) {
            //锁车状态反转
            VehicleContainerViewModel.toggleLock(this, !lock, onSucc)
            detailReady = false
        } else {
            VehicleContainerViewModel.toggleLock(this, lock, onSucc)
        }
        shortcutAt8.value = shortcutAt8.value?.apply {
            isLoading = false
        }
    } else {
        // Unlike false, null leaves shortcutAt8 marked as loading.
        VehicleContainerViewModel.toggleLock(this, lock, onSucc)
    }
}
