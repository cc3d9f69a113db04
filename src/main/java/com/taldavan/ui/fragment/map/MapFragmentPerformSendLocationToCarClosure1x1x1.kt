package com.taldavan.ui.fragment.map

import app.core.ui.common.ext.applyStyle
import com.google.android.material.snackbar.Snackbar

object MapFragmentPerformSendLocationToCarClosure1x1x1 : (Snackbar) -> Unit {
    /**
     * Gives the send-location snackbar the shared style, with the flag set to true.
     */
    override fun invoke(snackbar: Snackbar) {
        snackbar.applyStyle(true)
    }
}
