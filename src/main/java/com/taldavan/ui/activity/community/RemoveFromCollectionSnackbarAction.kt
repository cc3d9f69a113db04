/*
 * Snackbar callback for the removal error that applies the configure extension with true.
 */
package com.taldavan.ui.activity.community

import com.google.android.material.snackbar.Snackbar
import com.taldavan.ext.configure

object RemoveFromCollectionSnackbarAction : (Snackbar) -> Unit {
    override fun invoke(snackbar: Snackbar) {
        snackbar.configure(true)
    }
}
