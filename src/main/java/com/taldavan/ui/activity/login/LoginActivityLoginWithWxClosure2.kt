package com.taldavan.ui.activity.login

import app.main.ui.ext.view.snackbar
import com.taldavan.R

/**
 * Fallback when WeChat is missing: shows a snackbar on the root layout.
 */
class LoginActivityLoginWithWxClosure2(private val activity: LoginActivity) : () -> Unit {
    override fun invoke() {
        val bindingOrNull = (activity.dataBinding)
        snackbar(R.string.wx_not_install, bindingOrNull.rootLayout).show()
    }

}
