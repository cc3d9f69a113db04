package com.taldavan.chat.view

import android.graphics.drawable.Drawable
import lib.base.core.image.ext.ViewUtils
import com.bumptech.glide.RequestBuilder

object MessageAdapterRightBinderConvertClosure1x4x1 : (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit {

    /**
     * Same defaults-then-rounded sequence as the left-side Closure1x2.
     */
    override fun invoke(request: RequestBuilder<Drawable>, it: RequestBuilder<Drawable>) {
        ViewUtils.applyDefaults(request)
        ViewUtils.applyRounded(request)
    }

}
