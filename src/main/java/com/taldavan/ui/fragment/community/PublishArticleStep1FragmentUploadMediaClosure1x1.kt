package com.taldavan.ui.fragment.community

import app.common.util.ext.makeSnackbar
import app.common.util.ext.withActions
import app.graphql.UploadImageMutation

import com.taldavan.R

import kotlinx.coroutines.flow.FlowCollector

class PublishArticleStep1FragmentUploadMediaClosure1x1(
    val uploadMedia: UploadMediaRequest
) : suspend (FlowCollector<UploadImageMutation.FileUpload>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<UploadImageMutation.FileUpload>, cause: Throwable) {
        // The editor is updated through the predicate before the failure snackbar is shown.
        uploadMedia.fragment.dataBinding.editor.g(uploadMedia.predicate)
        uploadMedia.fragment.dataBinding.editor.B(uploadMedia.predicate, uploadMedia.attrs)
        makeSnackbar(
            R.string.article_error_image_upload_failed,
            uploadMedia.fragment.dataBinding.rootLayout
        ).withActions(
            UploadFailureSnackbar(this)
        )
    }
}
