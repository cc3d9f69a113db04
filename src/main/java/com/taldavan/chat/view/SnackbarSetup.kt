package com.taldavan.chat.view

import app.common.view.ext.applyStyle
import com.google.android.material.snackbar.Snackbar

/**
 * Applies the shared style to a Snackbar, passing true to applyStyle.
 */
internal object SnackbarSetup : (Snackbar) -> Unit by {
    it.applyStyle(true)
}
