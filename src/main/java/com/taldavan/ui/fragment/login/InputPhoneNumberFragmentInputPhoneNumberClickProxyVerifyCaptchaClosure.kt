/*
 * Checks the captcha answer typed into codeInput by sending VerifyCaptchaMutation. On success it
 * stores the returned token in the shared login model and then requests the SMS code. On failure
 * it shows a toast, loads a new captcha and clears the input. It is a suspend function type over
 * CoroutineScope, so an instance can be passed straight to launch as its block.
 */
package com.taldavan.ui.fragment.login

import com.apollographql.apollo.api.Input
import app.graphql.VerifyCaptchaMutation
import app.log.core.util.Logger
import com.blankj.utilcode.util.ToastUtils
import com.taldavan.ext.RequestExtXtCollectClosure4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import com.taldavan.ext.toFlow

class InputPhoneNumberFragmentInputPhoneNumberClickProxyVerifyCaptchaClosure(
    private val proxy: InputPhoneNumberFragment.InputPhoneNumberClickProxy
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = proxy.fragment
        //如果当前手机号码不存在,则不传该参数
        val lastPhone = fragment.viewModelLazy.lastPhone
        // Input.absent leaves the field out of the request entirely, rather than sending it as
        // null.
        val preToken = if (lastPhone != null) Input.fromNullable(lastPhone) else Input.absent()
        val verificationCode = Input.fromNullable(fragment.dataBinding.codeInput.text.toString())
        val params = VerifyCaptchaMutation(preToken, verificationCode)
        val resultFlow = params.toFlow()
            .catch { e ->
                val msg = "验证失败:" + e.message
                try {
                    ToastUtils.showShort(msg)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // A new captcha is loaded after a failure so the user answers a fresh one.
                proxy.refreshCode()
                fragment.dataBinding.codeInput.setText("")
            }
        try {
            resultFlow
                .catch(RequestExtXtCollectClosure4())
                .collect { data ->
                    val validateToken = data?.verifyCaptcha?.validateToken.orEmpty()  //获取服务端返回的ValidateToken

                    // If the response has no token, an empty string is stored here and the SMS
                    // code is still requested.
                    fragment.viewModelLazy.smsCode = validateToken

                    //验证通过后获取手机验证码
                    proxy.getMobileCode()
                }
        }catch(e:java.lang.Exception)
        {
            try{
                Logger.error("@AppError:默认的xtCollect异常拦截---->${e.message}")
                print("@AppError: 最后的xtCollect异常拦截 ${e.message}")
            }catch(e: java.lang.Exception){ e.printStackTrace()}
        }
    }
}
