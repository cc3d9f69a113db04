/*
 * Adds the retry action, labelled with R.string.retry, to the given snackbar; the handler
 * reference lets RetryClickListener reach the click proxy.
 */
package com.taldavan.ui.fragment.login

import com.google.android.material.snackbar.Snackbar
import com.taldavan.R

class RetrySnackbarConfigurator(val handler: MobileCodeErrorHandler) : (Snackbar) -> Unit {
    override fun invoke(snackbar: Snackbar) {
        snackbar.setAction(R.string.retry, RetryClickListener(this))
    }
}
