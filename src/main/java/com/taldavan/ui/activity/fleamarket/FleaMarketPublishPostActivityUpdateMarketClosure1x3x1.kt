/*
 * Sets a Snackbar closeable by calling setCloseable(true), for use as a snackbar configuration
 * lambda.
 */
package com.taldavan.ui.activity.fleamarket

import com.google.android.material.snackbar.Snackbar
import com.taldavan.ext.setCloseable

object FleaMarketPublishPostActivityUpdateMarketClosure1x3x1 : (Snackbar) -> Unit {

    override fun invoke(snackbar: Snackbar) {
        snackbar.setCloseable(true)
    }
}
