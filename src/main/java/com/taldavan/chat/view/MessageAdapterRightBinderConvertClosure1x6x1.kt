package com.taldavan.chat.view

import android.graphics.drawable.Drawable
import lib.base.core.image.ext.ViewUtils
import com.bumptech.glide.RequestBuilder

object MessageAdapterRightBinderConvertClosure1x6x1 : (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit {

    override fun invoke(request: RequestBuilder<Drawable>, it: RequestBuilder<Drawable>) {
        ViewUtils.applyDefaults(request)
        // Rounding follows the defaults, as in the other rounded closures.
        ViewUtils.applyRounded(request)
    }

}
