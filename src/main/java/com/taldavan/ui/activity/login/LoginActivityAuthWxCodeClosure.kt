/*
 * Runs authWXCode as a suspend block. It shows loading, collects the view model's flow and, for
 * each result, sends the user to phone binding, direct login or profile filling, then finishes the
 * activity. Upstream errors go to logFailure, which hides loading and shows a snackbar, while
 * exceptions escaping collection are logged and swallowed.
 */
package com.taldavan.ui.activity.login

import app.log.core.util.Logger
import app.common.ActivityStack
import com.taldavan.R
import com.taldavan.ext.RequestExtXtCollectClosure4
import com.taldavan.utils.ShowToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showWith
import com.taldavan.ext.startBindPhone

class LoginActivityAuthWxCodeClosure(private val activity: LoginActivity, private val code: String) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.showLoading()
        // The first catch handles upstream errors, so on failure the flow completes without
        // emitting and the collect body never runs.
        val flow = activity.viewModel.authWXCode(code).flowOn(Dispatchers.Main).catch { logFailure(it) }
        try {
            flow.catch(RequestExtXtCollectClosure4()).collect {
                activity.dismissLoading()
                // A null isNewbie counts as not new and a null isProfileFilled as filled, so
                // isNewbie=null with isProfileFilled=null logs in directly, while isNewbie=true
                // goes to LoginProfileActivity.
                if (it.mobilePhoneNumber.isNullOrEmpty()) {
                    //手机号为空,跳转到绑定手机号页面
                    startBindPhone(activity, "wechat_app")
                } else if (it.isNewbie != true && it.isProfileFilled != false) {
                    //直接登录成功
                    LoginActivity.sendLoginBroadcast(activity)
                    ShowToast.show(
                        activity.getString(if (it.isNewbie == true) R.string.login_succeed else R.string.welcome_back)
                    )
                    ActivityStack.getInstance().finishByAction("LOGIN_FLAG")
                } else {
                    //新用户或者用户的资料未填写,则跳转到填写页面
                    LoginProfileActivity.start(activity)
                }
                // Reached after every branch, so the login activity closes once per emitted
                // result.
                activity.finish()
            }
        } catch (e: Exception) {
            try {
                Logger.error("@AppError:默认的xtCollect异常拦截---->" + e.message)
                print("@AppError: 最后的xtCollect异常拦截 " + e.message)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }

    private fun logFailure(e: Throwable) {
        Logger.error("AuthWxCode failed: $e")
        e.printStackTrace()
        activity.dismissLoading()
        val bindingOrNull = (activity.dataBinding)
        val failedSnackbar = makeSnackbar(R.string.wx_auth_failed, bindingOrNull.rootLayout)
        failedSnackbar.showWith(LoginActivityAuthWxCodeClosure1x1x1)

    }
}
