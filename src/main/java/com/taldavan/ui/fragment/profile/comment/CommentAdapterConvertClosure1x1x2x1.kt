package com.taldavan.ui.fragment.profile.comment

import android.graphics.drawable.Drawable
import e.l.a.h
import com.taldavan.ext.withPlaceholder

/**
 * Same as the other closure: only the main request gets the placeholder and circle crop, the
 * thumbnail is ignored.
 */
object CommentAdapterConvertClosure1x1x2x1 : (h<Drawable>, h<Drawable>) -> Unit {
    override fun invoke(request: h<Drawable>, thumbnail: h<Drawable>) {
        val showedRequest = request.withPlaceholder()
        showedRequest.circleCrop()
    }
}
