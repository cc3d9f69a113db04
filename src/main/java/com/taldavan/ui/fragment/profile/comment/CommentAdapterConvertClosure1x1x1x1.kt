package com.taldavan.ui.fragment.profile.comment

import android.graphics.drawable.Drawable
import e.l.a.h
import com.taldavan.ext.withPlaceholder

/**
 * Receives a request and its thumbnail request; only the main request is configured, the thumbnail
 * is left unchanged.
 */
object CommentAdapterConvertClosure1x1x1x1 : (h<Drawable>, h<Drawable>) -> Unit {
    override fun invoke(request: h<Drawable>, thumbnail: h<Drawable>) {
        val showedRequest = request.withPlaceholder()
        showedRequest.circleCrop()
    }
}
