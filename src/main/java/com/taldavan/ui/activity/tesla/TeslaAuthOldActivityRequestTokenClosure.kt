/*
 * Swaps an authorization code and verifier for a Tesla token, binds it on the server with the
 * value zipped beside it (used as the email), syncs user info, then finishes the activity with a
 * result. Failures before the sync end the activity through the catch branch; success returns the
 * token and email as extras.
 */
package com.taldavan.ui.activity.tesla

import android.app.Activity
import android.content.Intent
import com.taldavan.R
import com.taldavan.ext.putErrorMessage
import com.taldavan.ext.xtCollect
import com.taldavan.manager.AuthManager
import com.taldavan.network.tesla.TeslaToken
import app.log.core.util.Logger
import com.taldavan.utils.ShowToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.zip

//再请求token里面拿到email和token，发送到服务端绑定，最后授权给UI
class TeslaAuthOldActivityRequestTokenClosure(
    private val activity: TeslaAuthOldActivity,
    private val codeVerifier: String,
    private val code: String,
    private val isChina: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The String this flow emits is what the zip lambda receives as email.
        val tokenFlow = TeslaAuthOldActivityRequestTokenInvokeSuspendInlinedMapClosure1x1(
            flowOf(activity.viewModel.requestUrl)
        )
        // zip pairs values in order and stops when either flow ends.
        activity.viewModel.requestTeslaToken(isChina, codeVerifier, code)
            .zip(tokenFlow) { token: TeslaToken, email: String ->
                Logger.d("teslaToken received, email: $email")
                // 拿到token后进行绑定操作
                activity.viewModel.bindTeslaToken(token, email).collect()
                // The bind flow is fully collected before the pair is returned, so a bind failure
                // throws into the catch below.
                email to token
            }
            .catch { cause ->
                cause.message?.let { ShowToast.show(it) }
                // Failures still report RESULT_OK; callers must read is_ok, and the message falls
                // back to a string resource.
                activity.setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("is_ok", false)
                    putErrorMessage(cause.message ?: activity.getString(R.string.error_bind_tesla_token))
                })
                // catch emits nothing here, so the later steps never run after a failure.
                activity.supportFinishAfterTransition()
            }
            .transform { (email, token) ->
                AuthManager.instance.syncUserInfo2(1L)
                    .catch(TeslaAuthOldActivityRequestTokenInvokeSuspendInlinedTransformLambda1x1x1x1())
                    .xtCollect {
                        // Sync errors go to the handler above, not to the earlier catch, which
                        // sits upstream.
                        emit(email to token)
                    }
            }
            .xtCollect { (email, token) ->
                activity.setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("is_ok", true)
                    putExtra("token", token)
                    putExtra("email", email)
                })
                activity.supportFinishAfterTransition()
            }
    }
}
