package com.taldavan.chat.view

import android.graphics.drawable.Drawable
import lib.base.core.image.ext.ViewUtils
import lib.loader.glide.GlideRequest

object MessageAdapterLeftBinderConvertClosure2x1x1 : (GlideRequest<Drawable>, GlideRequest<Drawable>) -> Unit {

    override fun invoke(request: GlideRequest<Drawable>, it: GlideRequest<Drawable>) {
        // Defaults only; the second argument is unused.
        ViewUtils.applyDefaults(request)
    }

}
