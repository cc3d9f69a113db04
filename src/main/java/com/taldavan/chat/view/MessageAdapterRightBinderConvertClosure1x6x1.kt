package com.taldavan.chat.view

import android.graphics.drawable.Drawable
import lib.base.core.image.ext.ViewUtils
import lib.loader.glide.GlideRequest

object MessageAdapterRightBinderConvertClosure1x6x1 : (GlideRequest<Drawable>, GlideRequest<Drawable>) -> Unit {

    override fun invoke(request: GlideRequest<Drawable>, it: GlideRequest<Drawable>) {
        ViewUtils.applyDefaults(request)
        // Rounding follows the defaults, as in the other rounded closures.
        ViewUtils.applyRounded(request)
    }

}
