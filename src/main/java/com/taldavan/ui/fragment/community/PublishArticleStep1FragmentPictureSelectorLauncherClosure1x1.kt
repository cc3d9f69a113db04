/*
 * Inserts an already-scaled bitmap into the fragment's content input as an image carrying the
 * given Aztec attributes. The bitmap is wrapped in a BitmapDrawable built with the fragment's
 * resources, so the drawable uses the screen's density.
 */
package com.taldavan.ui.fragment.community

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

import org.wordpress.aztec.AztecAttributes

import org.wordpress.aztec.AztecText

class PublishArticleStep1FragmentPictureSelectorLauncherClosure1x1(
    private val handler: PublishArticleStep1Fragment,
    private val newBitmap: Bitmap,
    private val attrs: AztecAttributes
) : (AztecText) -> Unit {
    override fun invoke(editor: AztecText) {
        handler.dataBinding.contentInput.insertImage(
            BitmapDrawable(
                handler.resources,
                newBitmap
            ), attrs
        )
    }
}
