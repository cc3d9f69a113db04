/*
 * Runs the Tesla token exchange for TeslaAuthActivity and returns the outcome to the caller as an
 * activity result. The email from the token request is paired with the token for the current URL
 * and bound. User info is then synced, and the activity finishes.
 */
package com.taldavan.ui.activity.tesla

import android.app.Activity
import android.content.Intent
import com.taldavan.R
import com.taldavan.ext.xtCollect
import com.taldavan.manager.AuthManager
import com.taldavan.network.tesla.TeslaToken
import com.taldavan.utils.ShowToast
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.zip
import com.taldavan.ext.putErrorMessage

suspend fun TeslaAuthActivity.requestToken(endRequest: String, session: String) {
    // zip stops at the shorter flow, so only the first email is paired with the single token from
    // flowOf; bindTeslaToken is collected inline, so binding finishes before the pair is passed
    // on.
    viewModel.requestTeslaToken(endRequest, session    //请求Tesla Token
    ).zip(flowOf(viewModel.currentUrl).map { url ->
        viewModel.tokenFor(url) //根据当前的url 获取 TeslaToken
    }) { email, teslaToken: TeslaToken ->
        LogUtils.d("teslaToken received, email: $email")
        //        以下是绑定Tesla Token
        viewModel.bindTeslaToken(teslaToken, email).collect()
        return@zip email to teslaToken
    }.catch {
        // Failures from the steps above end here; the toast is skipped when the message is null.
        it.message?.let { str ->
            ShowToast.show(str)
        }
        val intent = Intent().apply {
            putExtra("is_ok", false)
        }
        // Uses the localized binding error when the exception has no message.
        intent.putErrorMessage(it.message ?: getString(R.string.error_bind_tesla_token))
        setResult(Activity.RESULT_OK, intent)
        supportFinishAfterTransition()
    }.transform { (email, token) ->
        // 先刷新 AuthManager 的数据, 再把结果往下传
        AuthManager.instance.syncUserInfo2(1L).catch { this@transform.emit(email to token) }.xtCollect {
            // Emits on success; if queryUserInfo fails, the catch above emits the same result.
            emit(email to token)
        }
    }.xtCollect { (email, token) ->
        val intent = Intent().apply {
            putExtra("is_ok", true)
            putExtra("token", token)
            putExtra("email", email)
        }
        // Both outcomes return RESULT_OK, so the caller must read is_ok to tell success from
        // failure.
        setResult(Activity.RESULT_OK, intent)
        supportFinishAfterTransition()
    }

}
