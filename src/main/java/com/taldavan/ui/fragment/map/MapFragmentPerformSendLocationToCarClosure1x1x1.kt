/*
 * Snackbar callback that styles the given snackbar by calling the applyStyle extension with true.
 */
package com.taldavan.ui.fragment.map

import com.google.android.material.snackbar.Snackbar
import com.taldavan.ext.applyStyle

object MapFragmentPerformSendLocationToCarClosure1x1x1 : (Snackbar) -> Unit {
    override fun invoke(snackbar: Snackbar) {
        snackbar.applyStyle(true)
    }
}
