/*
 * Sends an SMS-code request built from the view model's country code, phone number and optional
 * code. It emits true to the given collector when the response reports success. Request errors are
 * turned into a short toast and then pass through RequestExtXtCollectClosure4. Exceptions thrown
 * while collecting are logged and swallowed, so invoke hands the collector either true values or
 * nothing.
 */
package com.taldavan.ui.activity.login

import com.blankj.utilcode.util.ToastUtils
import com.taldavan.ext.RequestExtXtCollectClosure4
import com.taldavan.utils.ShowToast
import app.graphql.RequestMobilePhoneSmsMutation
import com.apollographql.apollo.api.Input
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import com.taldavan.ext.errorMessage
import com.taldavan.ext.toFlow

class MobileLoginViewModel2SendSMSClosure(
    val model: MobileLoginViewModel2,
    val checkExisted: Boolean
) : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        // The phone number is the country code and number joined with no separator. When smsCode
        // is null, validateToken is left absent instead of being sent as null.
        val smsFlow = RequestMobilePhoneSmsMutation(
            checkExisted = Input.fromNullable(checkExisted),
            mobilePhoneNumber = model.countryCode.value + model.phoneNumber.value,
            validateToken = model.smsCode?.let { Input.fromNullable(it) } ?: Input.absent()
        ).toFlow()

        // This catches only errors raised upstream by the request flow. After the toast, the flow
        // simply completes, so no value reaches the collector.
        val checkedFlow = smsFlow.catch { cause ->
            val msg = cause.errorMessage("发送失败！")
            // Style of the error toast; the toast itself is shown as plain text
            val type = ShowToast.Type.ERROR
            val gravity = ShowToast.Gravity.TOP
            try {
                // A failing toast call is caught locally so it cannot escape the catch block.
                ToastUtils.showShort(msg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        try {
            // Exceptions thrown downstream, including those from collector.emit, bypass catch
            // operators and land in the surrounding try.
            checkedFlow.catch(RequestExtXtCollectClosure4()).collect(object : FlowCollector<RequestMobilePhoneSmsMutation.Data?> {
                override suspend fun emit(value: RequestMobilePhoneSmsMutation.Data?) {
                    // A null response, or an isOk that is false or null, emits nothing.
                    if (value?.requestMobilePhoneSms?.isOk == true) {
                        collector.emit(true)
                    }
                }
            })
        } catch (e: Exception) {
            // Errors that get this far are only logged
            try {
                // Failures while logging are caught too, so nothing is rethrown from this handler.
                LogUtils.e("@AppError:默认的xtCollect异常拦截---->" + e.message)
                print("@AppError: 最后的xtCollect异常拦截 " + e.message)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }
}
