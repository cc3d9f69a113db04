/*
 * Clears the chosen upload media in the view model when invoked, and ignores the image view
 * argument.
 */
package com.taldavan.ui.activity.community

import androidx.appcompat.widget.AppCompatImageView

class CreateMomentActivityOnUploadMediasChangeClosure2(
    val activity: CreateMomentActivity
) : (AppCompatImageView) -> Unit {
    override fun invoke(imageView: AppCompatImageView) {
        activity.viewModel.uploadMedias.value = null
    }
}
