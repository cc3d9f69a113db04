/*
 * Coroutine block run after a profile edit: it shows loading, logs the session token, user id and
 * user info, waits 300 ms, hides loading, then selects bottom navigation index 1.
 */
package com.taldavan.ui.activity

import app.databinding.MainActivityBinding
import app.log.core.util.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class MainActivityProfileEditActivityResultClosure1x1(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.showLoading()
        val viewModel = activity.viewModel
        // log the current session and user before reloading
        Logger.d(
            viewModel.run {
                "reload MainViewModel,\n\ttoken: ${authInfo.value?.sessionToken}, userId: ${authInfo.value?.userId}" +
                    "\n\t userInfo: ${userInfo.value?.objectId}, ${userInfo.value?.nickname}"
            }
        )
        // Keeps the loading indicator visible for at least 300 ms before it is dismissed.
        delay(300)
        activity.dismissLoading()
        val bode: MainActivityBinding = activity.dataBinding
        with(bode) {
            bottomNav.setSelectedIndex(1)
        }
    }
}
