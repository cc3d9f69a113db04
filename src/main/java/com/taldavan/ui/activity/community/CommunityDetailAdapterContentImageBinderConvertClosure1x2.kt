package com.taldavan.ui.activity.community

import app.databinding.PhotoPreviewBinding
import com.app.ext.ViewExt

class CommunityDetailAdapterContentImageBinderConvertClosure1x2(public val binding: PhotoPreviewBinding) : () -> Unit {
    /**
     * Both image views are updated, in this order.
     */
    override fun invoke() {
        ViewExt.updateVisibility(binding.imageView)
        ViewExt.updateVisibility(binding.imageView2)

    }
}
