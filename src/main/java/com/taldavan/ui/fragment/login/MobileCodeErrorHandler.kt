/*
 * Handles a send-code failure: it prints the stack trace and shows the error message in a
 * snackbar, whose retry action is added by RetrySnackbarConfigurator.
 */
package com.taldavan.ui.fragment.login

import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showSnackbar

class MobileCodeErrorHandler(val action: InputPhoneNumberFragmentInputPhoneNumberClickProxyGetMobileCodeClosure) { // 清晰地接合InputPhoneNumberFragmentInputPhoneNumberClickProxyGetMobileCodeClosure
    fun handle(e: Throwable) {
        e.printStackTrace()
        // A null message becomes the text "null".
        val snackbar = makeSnackbar(e.message.toString(), action.proxy.fragment.requireView())
        showSnackbar(snackbar, RetrySnackbarConfigurator(this))
    }
}
