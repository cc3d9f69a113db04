/*
 * Same body as LoginActivityWxLauncherClosure1x1: applies applyStyle(true) to the snackbar passed
 * in.
 */
package com.taldavan.ui.activity.login

import com.google.android.material.snackbar.Snackbar
import com.taldavan.ext.applyStyle

object LoginActivityWxLauncherClosure1x2 : (Snackbar) -> Unit {
    override fun invoke(snackbar: Snackbar) {
        snackbar.applyStyle(true)
    }
}
