/*
 * Click listener for the upload-failure snackbar, where mode selects the action. Mode 0 retries by
 * marking the same id, attributes and media as uploading again. Mode 1 deletes every media span in
 * the editor whose attributes match the failed upload's predicate. Both modes dismiss the snackbar
 * afterwards.
 */
package com.taldavan.ui.fragment.community

import android.view.View

import org.wordpress.aztec.spans.AztecMediaClickableSpan
import org.wordpress.aztec.spans.AztecMediaSpan

import com.google.android.material.snackbar.Snackbar


class SnackbarActionListener(
    private val mode: Int,
    private val owner: Any,
    private val snackbar: Snackbar
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // 0: retry the upload, 1: remove the failed media from the editor
        when (mode) {
            0 -> {
                val uploadMedia = (owner as UploadFailureSnackbar).handler.uploadMedia
                uploadMedia.fragment.markMediaUploading(
                    uploadMedia.id,
                    uploadMedia.attrs,
                    uploadMedia.media
                )
                snackbar.dismiss()
            }

            1 -> {
                val editor =
                    (owner as UploadFailureSnackbar).handler.uploadMedia.fragment.dataBinding.contentInput
                val predicate =
                    (owner as UploadFailureSnackbar).handler.uploadMedia.predicate
                // The matching spans are copied into a list before anything is removed, so
                // deleting text inside forEach does not disturb the iteration.
                editor.text.getSpans(0, editor.text.length, AztecMediaSpan::class.java)
                    .filter { span -> predicate.matches(span.attributes) }
                    .forEach { span ->
                        val spanStart = editor.text.getSpanStart(span)
                        val spanEnd = editor.text.getSpanEnd(span)
                        // Start and end are read before removal because a detached span reports
                        // -1. The clickable span over the same range is removed first, then the
                        // media span, then the characters it covered.
                        editor.text.removeSpan(
                            editor.text.getSpans(
                                spanStart,
                                spanEnd,
                                AztecMediaClickableSpan::class.java
                            ).firstOrNull()
                        )
                        editor.text.removeSpan(span)
                        editor.text.delete(spanStart, spanEnd)
                    }
                snackbar.dismiss()
            }

            else -> throw NullPointerException()
        }

    }
}
