/*
 * Function object that prepares a Glide request: the request first goes through the
 * withPlaceholder extension, then the returned builder is set to circle-crop.
 */
package com.taldavan.ui.fragment.profile.comment

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.taldavan.ext.withPlaceholder

object CommentAdapterConvertClosure1x1x1x1 : (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit {
    override fun invoke(request: RequestBuilder<Drawable>, thumbnail: RequestBuilder<Drawable>) {
        val showedRequest = request.withPlaceholder()
        showedRequest.circleCrop()
    }
}
