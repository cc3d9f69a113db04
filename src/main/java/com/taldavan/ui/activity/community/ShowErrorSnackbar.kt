/*
 * Styles a snackbar by calling applyStyle(true), for use with showWith.
 */
package com.taldavan.ui.activity.community

import com.google.android.material.snackbar.Snackbar
import com.taldavan.ext.applyStyle

object ShowErrorSnackbar : (Snackbar) -> Unit {
    override fun invoke(it: Snackbar) {
        it.applyStyle(true)
    }
}
