/*
 * Shows the wx_not_install snackbar on the binding's rootLayout, using plain show() rather than
 * the styled showWith path.
 */
package com.taldavan.ui.activity.login

import com.taldavan.R
import com.taldavan.ext.makeSnackbar

class LoginActivityLoginWithWxClosure2(private val activity: LoginActivity) : () -> Unit {
    override fun invoke() {
        val bindingOrNull = (activity.dataBinding)
        makeSnackbar(R.string.wx_not_install, bindingOrNull.rootLayout).show()
    }

}
