/*
 * Builds the moment editor's image grid adapter in video or image mode, taken from the activity.
 * It makes sure the add button exists and attaches the tap and long-press listeners, which both
 * receive this closure to reach the activity.
 */
package com.taldavan.ui.activity.community

import app.community.detail.ImageGridAdapter

class CreateMomentActivityMAdapterClosure2(val activity: CreateMomentActivity) :
    () -> ImageGridAdapter {
    override fun invoke(): ImageGridAdapter {
        val imageAdapter = ImageGridAdapter(
            activity.isVideo
        )
        imageAdapter.ensureAddButton()
        imageAdapter.setOnItemChildClickListener(AdapterItemClickListener(imageAdapter, this))
        imageAdapter.setOnItemChildLongClickListener(
            AdapterItemLongClickListener(imageAdapter, this)
        )
        return imageAdapter
    }
}
