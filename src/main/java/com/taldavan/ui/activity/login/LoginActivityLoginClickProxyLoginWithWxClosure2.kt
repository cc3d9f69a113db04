package com.taldavan.ui.activity.login

import com.taldavan.R

import shared.app.ext.view.util.toast

class LoginActivityLoginClickProxyLoginWithWxClosure2(private val clickProxy: LoginActivity.LoginClickProxy) : () -> Unit {
    override fun invoke() {
        // Shown in place of launching authorisation when WeChat is not installed.
        R.string.wx_not_install.toast(clickProxy.activity.dataBinding.rootLayout).show()
    }
}
