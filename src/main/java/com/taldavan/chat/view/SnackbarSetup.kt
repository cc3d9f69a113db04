/*
 * A reusable `(Snackbar) -> Unit` that applies `applyStyle(true)` to each snackbar.
 */
package com.taldavan.chat.view

import com.google.android.material.snackbar.Snackbar
import com.taldavan.ext.applyStyle

internal object SnackbarSetup : (Snackbar) -> Unit by {
    it.applyStyle(true)
}
