/*
 * Runs as a suspend coroutine body. It takes the code from the WeChat SDK response and passes it
 * to the fragment's view model to bind the account. It then shows a snackbar on the fragment's
 * root layout for success or failure, and hides the loading indicator in both cases.
 */
package com.taldavan.ui.fragment.profile.me.profile_edit

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import app.log.core.util.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showSnackbar

/**
 * Binds the WeChat account with the OAuth code returned by the WeChat SDK
 * and reports the result in a snackbar.
 */
class ProfileEditFragmentWxLauncherClosure1x1(
    private val callback: WechatAuthCallback,
    private val resp: BaseResp
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = callback.fragment
        fragment.showLoading()
        val vm = fragment.profileEditViewModel
        // Requires resp to be a SendAuth.Resp; any other response type makes this cast throw
        // before the flow is built.
        val code = (resp as SendAuth.Resp).code
        // collect() takes no action of its own; it only drives the chain, so all the work happens
        // in onEach and catch.
        vm.bindWechatOauth(code)
            .flowOn(Dispatchers.Main)
            .onEach {
                // Runs once per emitted value, so each emission dismisses loading and shows a
                // success snackbar.
                fragment.dismissLoading()
                val layout = fragment.dataBinding.rootLayout
                showSnackbar(makeSnackbar("绑定成功", layout), ProfileEditFragmentWxLauncherClosure1x1x1x1)
            }.catch {
                fragment.dismissLoading()
                Logger.error("bindWechatOauth failed: $it")
                // Falls back to the fixed failure text when the exception carries no message.
                val content = it.message ?: "绑定失败"
                val layout = fragment.dataBinding.rootLayout
                showSnackbar(makeSnackbar(content, layout), ProfileEditFragmentWxLauncherClosure1x1x2x1)
            }
            .flowOn(Dispatchers.Main)
            .collect()
    }
}
