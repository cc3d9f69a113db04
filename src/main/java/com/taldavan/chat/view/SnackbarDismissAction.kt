/*
 * Applies the same applyStyle(true) styling as SnackbarAction, as a function object.
 */
package com.taldavan.chat.view

import com.google.android.material.snackbar.Snackbar
import com.taldavan.ext.applyStyle

object SnackbarDismissAction : (Snackbar) -> Unit {
    override fun invoke(snackbar: Snackbar) {
        snackbar.applyStyle(true)
    }
}
