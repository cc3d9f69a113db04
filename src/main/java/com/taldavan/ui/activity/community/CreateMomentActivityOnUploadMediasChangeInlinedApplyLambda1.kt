package com.taldavan.ui.activity.community

import androidx.cardview.widget.CardView
import app.main.common.PictureSimEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

class CreateMomentActivityOnUploadMediasChangeInlinedApplyLambda1(
    val activity: CreateMomentActivity,
    val media: LocalMedia
) : (CardView) -> Unit {
    /**
     * Previews just this one media item, starting at index 0 of a one-item list.
     */
    override fun invoke(cardView: CardView) {
        val previewList = arrayListOf(media)
        PictureSelector.create(activity).openPreview().setImageEngine(
            PictureSimEngine.Holder.instance
        ).startActivityPreview(0, false, previewList)
    }
}
