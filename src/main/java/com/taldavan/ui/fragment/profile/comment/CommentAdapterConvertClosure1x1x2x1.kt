package com.taldavan.ui.fragment.profile.comment

import android.graphics.drawable.Drawable
import com.taldavan.common.util.ext.asCircle
import com.taldavan.common.util.ext.withPlaceholder
import e.l.a.h

/**
 * Same as the other closure: only the main request gets the placeholder and circle crop, the
 * thumbnail is ignored.
 */
object CommentAdapterConvertClosure1x1x2x1 : (h<Drawable>, h<Drawable>) -> Unit {
    override fun invoke(request: h<Drawable>, thumbnail: h<Drawable>) {
        val showedRequest = request.withPlaceholder()
        showedRequest.asCircle()
    }
}
