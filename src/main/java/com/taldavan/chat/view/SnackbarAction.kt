/*
 * Styles a snackbar by calling applyStyle with true, as a function object.
 */
package com.taldavan.chat.view

import com.google.android.material.snackbar.Snackbar
import com.taldavan.ext.applyStyle

object SnackbarAction : (Snackbar) -> Unit {
    override fun invoke(snackbar: Snackbar) {
        snackbar.applyStyle(true)
    }
}
