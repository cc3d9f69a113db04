/*
 * Snackbar callback that applies the project's configure extension to the given bar with maxLine
 * set to true.
 */
package com.taldavan.ui.activity.fleamarket

import com.taldavan.ext.configure
import com.google.android.material.snackbar.Snackbar

object FleaMarketPublishPostActivityPublishClosure1x1x1: (Snackbar) -> Unit {

    override fun invoke(bar: Snackbar) {
        bar.configure(maxLine = true)
    }
}
