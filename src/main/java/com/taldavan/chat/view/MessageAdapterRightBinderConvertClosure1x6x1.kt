/*
 * Glide request callback for the right message binder that calls applyDefaults and then
 * applyRounded on the first request, and leaves the second argument unused.
 */
package com.taldavan.chat.view

import android.graphics.drawable.Drawable
import com.taldavan.ext.GlideRequest
import com.taldavan.ext.applyDefaults
import com.taldavan.ext.applyRounded
object MessageAdapterRightBinderConvertClosure1x6x1 : (GlideRequest<Drawable>, GlideRequest<Drawable>) -> Unit {

    override fun invoke(request: GlideRequest<Drawable>, it: GlideRequest<Drawable>) {
        request.applyDefaults()
        request.applyRounded()
    }

}
