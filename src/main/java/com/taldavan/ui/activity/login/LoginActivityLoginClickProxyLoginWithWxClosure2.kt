/*
 * Shows the wx_not_install snackbar on the login activity's rootLayout, reached through the click
 * proxy's activity reference.
 */
package com.taldavan.ui.activity.login

import com.taldavan.R
import com.taldavan.ext.makeSnackbar

class LoginActivityLoginClickProxyLoginWithWxClosure2(private val clickProxy: LoginActivity.LoginClickProxy) : () -> Unit {
    override fun invoke() {
        makeSnackbar(R.string.wx_not_install, clickProxy.activity.dataBinding.rootLayout).show()
    }
}
