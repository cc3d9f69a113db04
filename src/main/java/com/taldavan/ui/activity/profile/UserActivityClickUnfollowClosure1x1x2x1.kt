package com.taldavan.ui.activity.profile

import com.google.android.material.snackbar.Snackbar
import app.common.util.view.ext.ViewUtils

/**
 * Snackbar setup shared by the unfollow flow.
 */
object UserActivityClickUnfollowClosure1x1x2x1 : (Snackbar) -> Unit {

    override fun invoke(snackbar: Snackbar) {
        // Lets the user swipe the snackbar away.
        ViewUtils.setDismissible(snackbar, true)
    }
}
