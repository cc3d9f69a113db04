/*
 * Opens a full-screen preview of one media item when invoked with its card. The item is wrapped in
 * a one-element list so that start index 0 points at it, and the card argument itself is not used.
 */
package com.taldavan.ui.activity.community

import androidx.cardview.widget.CardView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import app.common.GlideEngine

class CreateMomentActivityOnUploadMediasChangeInlinedApplyLambda1(
    val activity: CreateMomentActivity,
    val media: LocalMedia
) : (CardView) -> Unit {
    override fun invoke(cardView: CardView) {
        val previewList = arrayListOf(media)
        PictureSelector.create(activity).openPreview().setImageEngine(
            GlideEngine.Holder.instance
        ).startActivityPreview(0, false, previewList)
    }
}
