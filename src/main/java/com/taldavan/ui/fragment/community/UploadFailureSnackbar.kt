/*
 * Sets up the upload-failure snackbar's retry and delete actions. Each action is a
 * SnackbarActionListener with its own mode, given this object so it can reach the failed upload
 * through handler.
 */
package com.taldavan.ui.fragment.community

import com.google.android.material.snackbar.Snackbar

import com.taldavan.R

class UploadFailureSnackbar(
    val handler: PublishArticleStep1FragmentUploadMediaClosure1x1
) : (Snackbar) -> Unit  {
    override fun invoke(snackbar: Snackbar) {
        snackbar.setAction(
            R.string.retry,
            SnackbarActionListener(0, this, snackbar)
        )
        snackbar.setAction(
            R.string.delete,
            SnackbarActionListener(1, this, snackbar)
        )
    }
}
