/*
 * Same two-argument Glide setup: withPlaceholder is applied to the main request, and the builder
 * it returns is then asked to crop into a circle.
 */
package com.taldavan.ui.fragment.profile.comment

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.taldavan.ext.withPlaceholder

object CommentAdapterConvertClosure1x1x2x1 : (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit {
    override fun invoke(request: RequestBuilder<Drawable>, thumbnail: RequestBuilder<Drawable>) {
        val showedRequest = request.withPlaceholder()
        showedRequest.circleCrop()
    }
}
