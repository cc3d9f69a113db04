package com.taldavan.ui.activity.community

import app.common.ext.view.ViewUtils
import com.google.android.material.snackbar.Snackbar

/**
 * Snackbar setup for the remove-failure message, using the configure flag true.
 */
object RemoveFromCollectionSnackbarAction : (Snackbar) -> Unit {
    override fun invoke(snackbar: Snackbar) {
        ViewUtils.configure(snackbar, true)
    }
}
