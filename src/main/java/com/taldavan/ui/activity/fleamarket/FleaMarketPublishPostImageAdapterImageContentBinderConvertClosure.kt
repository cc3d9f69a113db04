package com.taldavan.ui.activity.fleamarket

import android.graphics.drawable.Drawable
import com.taldavan.ext.GlideRequest
import com.taldavan.ext.applyDefaults

object FleaMarketPublishPostImageAdapterImageContentBinderConvertClosure :
    (GlideRequest<Drawable>, GlideRequest<Drawable>) -> Unit {
    /**
     * Only the first request is configured: centre crop, then the shared image options; the second
     * argument is unused.
     */
    override fun invoke(surface: GlideRequest<Drawable>, it: GlideRequest<Drawable>) {
        surface.centerCrop()
        surface.applyDefaults()
    }
}
