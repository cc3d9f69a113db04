package com.taldavan.chat.view

import android.graphics.drawable.Drawable
import lib.base.core.image.ext.ViewUtils
import com.bumptech.glide.RequestBuilder

object MessageAdapterLeftBinderConvertClosure2x1x1 : (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit {

    override fun invoke(request: RequestBuilder<Drawable>, it: RequestBuilder<Drawable>) {
        // Defaults only; the second argument is unused.
        ViewUtils.applyDefaults(request)
    }

}
