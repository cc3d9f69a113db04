/*
 * Runs as the coroutine body launched by LoginProfileProxy.next. It shows a loading indicator
 * around the flow returned by setUserProfile and reports any failure as a top warning toast.
 */
package com.taldavan.ui.activity.login

import app.common.ActivityStack
import com.taldavan.R
import com.taldavan.ext.xtCollect
import com.taldavan.utils.ShowToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

// Saves the profile, then closes the login flow once it succeeds.
class LoginProfileActivityLoginProfileProxyNextClosure(
    private val proxy: LoginProfileActivity.LoginProfileProxy,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val activity = proxy.activity
        activity.showLoading()
        activity.viewModel.setUserProfile().catch { throwable ->
            activity.dismissLoading()
            // Falls back to the generic retry string when the throwable has no message.
            val message = throwable.message ?: activity.getString(R.string.error_failed_and_retry)
            ShowToast.show(message, ShowToast.Type.Warning, ShowToast.Gravity.TOP)
        }.xtCollect {
            activity.dismissLoading()
            ActivityStack.getInstance().finishByAction("LOGIN_FLAG")
            activity.finish()
        }
        // Runs once xtCollect returns, after either branch.
        activity.dismissLoading()
    }
}
