/*
 * Handles the picker's result for a reply dialog: the first picked item is shown as a
 * centre-cropped cover, then typing resumes.
 */
package com.taldavan.ui.fragment.community

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.blankj.utilcode.util.KeyboardUtils
import java.util.ArrayList
import app.community.ui.CommentReplyDialog
import com.taldavan.ext.show
import com.taldavan.ext.loadImage
import com.taldavan.ext.mediaPath
import com.taldavan.ext.withPlaceholder

class CommunityCommentDialogClickClickImageClosure2(
    val click: CommentReplyDialog.ClickHandler
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        // Only the first item is used; a null or empty list skips the preview.
        result?.firstOrNull()?.apply {
            CommentReplyDialog.getBinding(click.dialog).contentLayout.show()
            CommentReplyDialog.getBinding(click.dialog).coverView.apply {
                loadImage(mediaPath()) {
                    withPlaceholder().centerCrop()
                }
            }
        }
        // This runs even when no image came back, so the keyboard always reopens.
        CommentReplyDialog.getBinding(click.dialog).inputEdit.requestFocus()
        KeyboardUtils.showSoftInput()
    }

    override fun onCancel() {}
}
