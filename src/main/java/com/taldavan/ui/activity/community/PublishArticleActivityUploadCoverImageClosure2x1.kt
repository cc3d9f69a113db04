/*
 * A reusable function object that marks a given Snackbar as closeable through setCloseable.
 */
package com.taldavan.ui.activity.community

import com.google.android.material.snackbar.Snackbar
import com.taldavan.ext.setCloseable

object PublishArticleActivityUploadCoverImageClosure2x1 : (Snackbar) -> Unit {
    override fun invoke(it: Snackbar) {
        it.setCloseable(true)
    }
}
