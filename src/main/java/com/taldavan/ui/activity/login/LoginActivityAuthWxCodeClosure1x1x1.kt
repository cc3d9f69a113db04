/*
 * Applies applyStyle(true) to the given Snackbar, for callers that take a snackbar styling
 * closure.
 */
package com.taldavan.ui.activity.login

import com.google.android.material.snackbar.Snackbar
import com.taldavan.ext.applyStyle

object LoginActivityAuthWxCodeClosure1x1x1 : (Snackbar) -> Unit {
    override fun invoke(snackbar: Snackbar) {
        snackbar.applyStyle(true)
    }

}
