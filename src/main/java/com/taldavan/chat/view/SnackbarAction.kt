package com.taldavan.chat.view

import app.base.ui.ext.view.applyStyle
import com.google.android.material.snackbar.Snackbar

/**
 * Applies the same style as SnackbarDismissAction, with the flag also true.
 */
object SnackbarAction : (Snackbar) -> Unit {
    override fun invoke(snackbar: Snackbar) {
        snackbar.applyStyle(true)
    }
}
