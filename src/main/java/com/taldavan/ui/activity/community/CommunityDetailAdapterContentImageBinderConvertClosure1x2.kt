/*
 * When invoked, makes both image views of a PhotoPreviewBinding visible and changes nothing else.
 */
package com.taldavan.ui.activity.community

import app.databinding.PhotoPreviewBinding
import com.taldavan.ext.visible
class CommunityDetailAdapterContentImageBinderConvertClosure1x2(public val binding: PhotoPreviewBinding) : () -> Unit {
    override fun invoke() {
        binding.imageView.visible()
        binding.imageView2.visible()

    }
}
