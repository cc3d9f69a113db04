package com.taldavan.chat.view

import android.graphics.drawable.Drawable
import lib.base.core.image.ext.ViewUtils
import lib.loader.glide.GlideRequest

object MessageAdapterRightBinderConvertClosure1x4x1 : (GlideRequest<Drawable>, GlideRequest<Drawable>) -> Unit {

    /**
     * Same defaults-then-rounded sequence as the left-side Closure1x2.
     */
    override fun invoke(request: GlideRequest<Drawable>, it: GlideRequest<Drawable>) {
        ViewUtils.applyDefaults(request)
        ViewUtils.applyRounded(request)
    }

}
