package com.taldavan.chat.view

import android.graphics.drawable.Drawable
import lib.base.core.image.ext.ViewUtils
import com.bumptech.glide.RequestBuilder

object MessageAdapterLeftBinderConvertClosure1x2 : (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit {

    /**
     * The second request argument is ignored; only the first is configured.
     */
    override fun invoke(request: RequestBuilder<Drawable>, it: RequestBuilder<Drawable>) {
        ViewUtils.applyDefaults(request)
        // Applied after the defaults, so rounding is added on top of them.
        ViewUtils.applyRounded(request)
    }

}
