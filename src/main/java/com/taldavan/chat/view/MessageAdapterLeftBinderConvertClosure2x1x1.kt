/*
 * Callback for the left message binder that calls applyDefaults on the first Glide request builder
 * and leaves the second argument untouched.
 */
package com.taldavan.chat.view

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.taldavan.ext.GlideRequest
import com.taldavan.ext.applyDefaults
object MessageAdapterLeftBinderConvertClosure2x1x1 : (GlideRequest<Drawable>, GlideRequest<Drawable>) -> Unit {

    override fun invoke(request: RequestBuilder<Drawable>, it: RequestBuilder<Drawable>) {
        request.applyDefaults()
    }

}
