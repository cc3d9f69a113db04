package com.taldavan.ui.activity.tesla

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun TeslaRevokeAuthActivity.JSInterface.removeAuthorization() {
    this.activity.showLoading()

    // Holds the loading indicator for two seconds before clearing starts.
    delay(1000 * 2)

    // Clearing runs in a new coroutine, so the loading indicator is dismissed without waiting for
    // it to finish.
    this.activity.lifecycleScope.launch {
        this@removeAuthorization.clearAuthorization()
    }

    this.activity.dismissLoading()
}

/** Unbinds the vehicle account on the app's server and forgets its token here. */
internal suspend fun TeslaRevokeAuthActivity.JSInterface.clearAuthorization() = removeAuth()
