/*
 * Glide request configuration used as a two-argument function. It center-crops the first request
 * builder and then applies the project's applyDefaults extension to that same builder.
 */
package com.taldavan.ui.activity.fleamarket

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.taldavan.ext.GlideRequest
import com.taldavan.ext.applyDefaults

object FleaMarketPublishPostImageAdapterImageContentBinderConvertClosure :
    (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit {
    override fun invoke(surface: RequestBuilder<Drawable>, it: RequestBuilder<Drawable>) {
        surface.centerCrop()
        surface.applyDefaults()
    }
}
