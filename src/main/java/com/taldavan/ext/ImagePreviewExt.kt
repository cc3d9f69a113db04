/*
 * Starts the full-page image viewer as a dialog fragment shown under the caller's tag.
 */
package com.taldavan.ext

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.taldavan.pojo.Image
import com.taldavan.ui.fullpage.ImageDisplayFragment

/**
 * Opens the full-screen image viewer on url. With images, the viewer pages through them and
 * starts at the one whose url is url; without, it shows url alone.
 */
fun FragmentManager.showImagePreview(url: String, tag: String, images: List<Image>? = null) {
    ImageDisplayFragment(images).apply {
        // The start url travels in arguments under "image_url", while the list goes through the
        // constructor.
        arguments = bundleOf("image_url" to url)
    }.show(this, tag)
}
