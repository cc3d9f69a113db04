package com.taldavan.ui.activity.community

import app.main.ext.ui.view.configureSnackbar
import com.google.android.material.snackbar.Snackbar

object CreateMomentActivityPublishCommunityClosure1x1x2x1x1 : (Snackbar) -> Unit {
    /**
     * Applies the shared snackbar setup with the flag set to true.
     */
    override fun invoke(receiver: Snackbar) {
        configureSnackbar(
            receiver, true
        )
    }
}
