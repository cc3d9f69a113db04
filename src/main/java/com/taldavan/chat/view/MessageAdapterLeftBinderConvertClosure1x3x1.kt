package com.taldavan.chat.view

import android.graphics.drawable.Drawable
import lib.base.core.image.ext.ViewUtils
import com.bumptech.glide.RequestBuilder

object MessageAdapterLeftBinderConvertClosure1x3x1 : (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit {
    /**
     * Only the defaults are applied, with no rounding, unlike the Closure1x2 request.
     */
    override fun invoke(request: RequestBuilder<Drawable>, options: RequestBuilder<Drawable>) {
        ViewUtils.applyDefaults(request)
    }
}
