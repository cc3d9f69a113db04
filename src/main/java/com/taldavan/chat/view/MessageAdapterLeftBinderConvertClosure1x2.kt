package com.taldavan.chat.view

import android.graphics.drawable.Drawable
import lib.base.core.image.ext.ViewUtils
import lib.loader.glide.GlideRequest

object MessageAdapterLeftBinderConvertClosure1x2 : (GlideRequest<Drawable>, GlideRequest<Drawable>) -> Unit {

    /**
     * The second request argument is ignored; only the first is configured.
     */
    override fun invoke(request: GlideRequest<Drawable>, it: GlideRequest<Drawable>) {
        ViewUtils.applyDefaults(request)
        // Applied after the defaults, so rounding is added on top of them.
        ViewUtils.applyRounded(request)
    }

}
