/*
 * Starts the third-party auth request through the activity's wxLauncher, whose result is handled
 * in LoginActivity.
 */
package com.taldavan.ui.activity.login

import com.taldavan.utils.WxFactory

class LoginActivityLoginClickProxyLoginWithWxClosure(private val clickProxy: LoginActivity.LoginClickProxy) : () -> Unit {
    override fun invoke() {

        clickProxy.activity.wxLauncher.launch(WxFactory.AuthCommand(), null)
    }
}
