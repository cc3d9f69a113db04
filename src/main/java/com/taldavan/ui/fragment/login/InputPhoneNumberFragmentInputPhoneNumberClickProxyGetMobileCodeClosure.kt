/*
 * Runs the send-code request for a click. It shows loading, builds a flow from the view model and
 * the update-mode flag, collects that flow, and then dismisses loading. Upstream errors go to
 * MobileCodeErrorHandler, which shows a snackbar with a retry action. An emitted value passes the
 * phone number to the fragment's callback.
 */
package com.taldavan.ui.fragment.login

import com.taldavan.ext.RequestExtXtCollectClosure4
import com.taldavan.ui.activity.login.MobileLoginViewModel2SendSMSClosure
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class InputPhoneNumberFragmentInputPhoneNumberClickProxyGetMobileCodeClosure(val proxy: InputPhoneNumberFragment.InputPhoneNumberClickProxy) : suspend (CoroutineScope) -> Unit {// 关联的父点击代表
    override suspend fun invoke(scope: CoroutineScope) {
        proxy.fragment.showLoading()
        val vm = proxy.fragment.viewModelLazy
        val update = proxy.fragment.isUpdateMode
        val smsFlow = flow(MobileLoginViewModel2SendSMSClosure(vm, update))
        // Exceptions thrown by the collector skip the catch operators and are caught below.
        try {
            // The second catch only sees exceptions thrown inside the first handler, because the
            // first handler does not rethrow.
            smsFlow
                .catch { cause -> MobileCodeErrorHandler(this@InputPhoneNumberFragmentInputPhoneNumberClickProxyGetMobileCodeClosure).handle(cause) }
                .catch(RequestExtXtCollectClosure4())
                .collect(MobileCodeFlowCollector(this))
        } catch (e: Exception) {
            try {
                LogUtils.e("@AppError:默认的xtCollect异常拦截---->" + e.message)
                print("@AppError: 最后的xtCollect异常拦截 " + e.message)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
        proxy.fragment.dismissLoading()
    }
}
