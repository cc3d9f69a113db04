/*
 * Requests a new captcha and passes the result to RefreshCodeFlowCollector, which shows the image
 * and stores the token. A failed request shows an error toast through RefreshCodeErrorHandler.
 * Unlike the send-code closure, this shows no loading indicator.
 */
package com.taldavan.ui.fragment.login

import app.graphql.RequestCaptchaMutation
import com.taldavan.ext.RequestExtXtCollectClosure4
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import com.taldavan.ext.toFlow

// 这个类的职责是开启请求这个动作
class InputPhoneNumberFragmentInputPhoneNumberClickProxyRefreshCodeClosure(val proxy: InputPhoneNumberFragment.InputPhoneNumberClickProxy) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = RequestCaptchaMutation().toFlow()
        try {
            // The first catch ignores the cause, so every upstream failure gives the same toast.
            flow
                .catch { RefreshCodeErrorHandler().handle() }
                .catch(RequestExtXtCollectClosure4())
                .collect(RefreshCodeFlowCollector(this))
        } catch (e: Exception) {
            try {
                LogUtils.e("@AppError:默认的xtCollect异常拦截---->" + e.message)
                print("@AppError: 最后的xtCollect异常拦截 " + e.message)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }
}
