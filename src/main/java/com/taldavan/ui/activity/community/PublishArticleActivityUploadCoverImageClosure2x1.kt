package com.taldavan.ui.activity.community

import app.base.ui.ext.utils.setDismissible
import com.google.android.material.snackbar.Snackbar

/**
 * Stateless callback that makes a Snackbar dismissible by swipe.
 */
object PublishArticleActivityUploadCoverImageClosure2x1 : (Snackbar) -> Unit {
    override fun invoke(it: Snackbar) {
        setDismissible(it, true)
    }
}
