/*
 * Runs when the image-upload flow fails. It clears the upload overlays on the media matching the
 * upload's predicate and writes the upload's attributes back onto that element. It then shows an
 * upload-failed snackbar on the root layout. UploadFailureSnackbar sets the snackbar's actions and
 * reaches the failed upload through uploadMedia.
 */
package com.taldavan.ui.fragment.community

import app.graphql.UploadImageMutation

import com.taldavan.R

import kotlinx.coroutines.flow.FlowCollector
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showWith

class PublishArticleStep1FragmentUploadMediaClosure1x1(
    val uploadMedia: PublishArticleStep1FragmentUploadMediaClosure
) : suspend (FlowCollector<UploadImageMutation.FileUpload>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<UploadImageMutation.FileUpload>, cause: Throwable) {
        uploadMedia.fragment.dataBinding.contentInput.clearOverlays(uploadMedia.predicate)
        uploadMedia.fragment.dataBinding.contentInput.updateElementAttributes(uploadMedia.predicate, uploadMedia.attrs)
        makeSnackbar(
            R.string.article_error_image_upload_failed,
            uploadMedia.fragment.dataBinding.rootLayout
        ).showWith(
            UploadFailureSnackbar(this)
        )
    }
}
