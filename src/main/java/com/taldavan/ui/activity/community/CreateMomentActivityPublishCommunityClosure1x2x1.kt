package com.taldavan.ui.activity.community

import app.main.ext.ui.view.configureSnackbar
import com.google.android.material.snackbar.Snackbar

object CreateMomentActivityPublishCommunityClosure1x2x1 : (Snackbar) -> Unit {
    override fun invoke(receiver: Snackbar) {
        // Applies the shared snackbar setup with the flag set to true.
        configureSnackbar(
            receiver, true
        )
    }
}
