package com.taldavan.ui.activity.community

import app.common.ext.view.ViewUtils
import com.google.android.material.snackbar.Snackbar

/**
 * Snackbar setup for the delete path, using the default configuration.
 */
object CommunityDetail2ActivityOnShareBottomSheetDeleteClosure : (Snackbar) -> Unit {
    override fun invoke(snackbar: Snackbar) {
        ViewUtils.configureDefault(snackbar)
    }
}
