package com.taldavan.ui.activity.community

import com.app.databinding.ContentImageBinding
import com.app.ext.ViewExt

class CommunityDetailAdapterContentImageBinderConvertClosure1x2(public val binding: ContentImageBinding) : () -> Unit {
    /**
     * Both image views are updated, in this order.
     */
    override fun invoke() {
        ViewExt.updateVisibility(binding.imageView)
        ViewExt.updateVisibility(binding.imageView2)

    }
}
