package com.taldavan.ui.activity.community

import app.common.ext.view.ViewUtils
import com.google.android.material.snackbar.Snackbar

/**
 * Snackbar setup passed to showSnackbar, using the configure flag true.
 */
object CommunityDetail2ActivityOnLoadUrlClosure1x1 : (Snackbar) -> Unit {
    override fun invoke(snack: Snackbar) {
        ViewUtils.configure(snack, true)
    }
}
