package com.taldavan.ui.fragment.vehicle

/**
 * A true result flips the lock state and marks the detail as stale. False keeps the state. Null
 * also keeps it but leaves the loading flag set.
 */
fun VehicleContainerViewModel.onLockResult(lock: Boolean, onSucc: (Boolean) -> Unit, result: Boolean?) {
    if (result != null) {
        if (result) {
            //锁车状态反转
            toggleLock(!lock, onSucc)
            detailReady = false
        } else {
            toggleLock(lock, onSucc)
        }
        shortcutAt8.value = shortcutAt8.value?.apply {
            isLoading = false
        }
    } else {
        toggleLock(lock, onSucc)
    }
}
