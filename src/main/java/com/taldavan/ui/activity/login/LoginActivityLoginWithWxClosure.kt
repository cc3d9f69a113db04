/*
 * Starts the WX auth flow by launching wxLauncher with a new WxFactory.AuthCommand and null.
 */
package com.taldavan.ui.activity.login

import com.taldavan.utils.WxFactory

class LoginActivityLoginWithWxClosure(private val activity: LoginActivity) : () -> Unit {
    override fun invoke() {
        activity.wxLauncher.launch(WxFactory.AuthCommand(), null)
    }
}
