/*
 * Inserts a bitmap into the fragment's content editor as a BitmapDrawable built with the
 * fragment's resources, keeping the given attributes. The editor passed to invoke is ignored.
 */
package com.taldavan.ui.fragment.community

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import org.wordpress.aztec.AztecText
import org.wordpress.aztec.AztecAttributes

class PublishArticleStep1FragmentClickPickImageOnResultInlinedLetLambda1x1(
    val newBitmap: Bitmap,
    val attrs: AztecAttributes,
    val handler: PublishArticleStep1Fragment.ExitConfirmHandler
) : (AztecText) -> Unit {

    override fun invoke(it: AztecText) {
        val fragment = handler.fragment
        fragment.dataBinding.contentInput.insertImage(BitmapDrawable(fragment.resources, newBitmap), attrs)
    }
}
