package com.taldavan.ui.activity.login

import app.main.ui.ext.view.applyStyle
import com.google.android.material.snackbar.Snackbar

/**
 * Applies the shared snackbar style with the flag set to true.
 */
object LoginActivityWxLauncherClosure1x2 : (Snackbar) -> Unit {
    override fun invoke(snackbar: Snackbar) {
        snackbar.applyStyle(true)
    }
}
