/*
 * Supplies a fresh CommentReplyAdapter on every invocation, as a no-argument factory.
 */
package com.taldavan.ui.fragment.community

import app.community.ui.CommentReplyAdapter

object CommentDetailBottomSheetAdapterClosure2 : () -> CommentReplyAdapter {
    override fun invoke(): CommentReplyAdapter {
        return CommentReplyAdapter()
    }
}
