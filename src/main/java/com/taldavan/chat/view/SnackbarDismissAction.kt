package com.taldavan.chat.view

import app.base.ui.ext.view.applyStyle
import com.google.android.material.snackbar.Snackbar

/**
 * Applies the shared snackbar style with the flag set to true.
 */
object SnackbarDismissAction : (Snackbar) -> Unit {
    override fun invoke(snackbar: Snackbar) {
        snackbar.applyStyle(true)
    }
}
