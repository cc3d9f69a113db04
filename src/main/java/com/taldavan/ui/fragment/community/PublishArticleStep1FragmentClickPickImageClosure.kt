/*
 * Receives the picture selector's result and puts only the first picked image into the article
 * editor. The file is decoded and scaled to the editor's maximum image width. It is then inserted
 * by a closure run on the content input. The fragment then marks it as uploading, under the id and
 * attributes from createMediaAttributes. A null or empty list, or a cancel, does nothing.
 */
package com.taldavan.ui.fragment.community

import android.graphics.BitmapFactory

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import java.util.ArrayList

import kotlin.collections.firstOrNull
import com.taldavan.ext.scaleToWidth
import com.taldavan.ext.mediaPath

class PublishArticleStep1FragmentClickPickImageClosure(
    private val handler: PublishArticleStep1Fragment.ExitConfirmHandler
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(list: ArrayList<LocalMedia>?) {
        list?.firstOrNull()?.let { localMedia ->
            val options = BitmapFactory.Options()
            options.inDensity = 160
            val bitmap = BitmapFactory.decodeFile(localMedia.mediaPath(), options)
            val pair =
                handler.fragment.createMediaAttributes(localMedia.mediaPath(), false)
            val (id, attrs) = pair
            val newBitmap = bitmap.scaleToWidth(handler.fragment.dataBinding.contentInput.maxImagesWidth)
            PublishArticleStep1FragmentClickPickImageOnResultInlinedLetLambda1x1(newBitmap, attrs, handler).let { action ->
                handler.fragment.runOnContentInput(action)
            }
            handler.fragment.markMediaUploading(id, attrs, localMedia)
        }
    }

    override fun onCancel() {}
}
