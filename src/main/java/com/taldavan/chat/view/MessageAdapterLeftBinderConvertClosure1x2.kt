/*
 * Glide request callback for the left message binder that calls applyDefaults and then
 * applyRounded on its first request, and ignores the second argument.
 */
package com.taldavan.chat.view

import android.graphics.drawable.Drawable
import com.taldavan.ext.GlideRequest
import com.taldavan.ext.applyDefaults
import com.taldavan.ext.applyRounded
object MessageAdapterLeftBinderConvertClosure1x2 : (GlideRequest<Drawable>, GlideRequest<Drawable>) -> Unit {

    override fun invoke(request: GlideRequest<Drawable>, it: GlideRequest<Drawable>) {
        request.applyDefaults()
        request.applyRounded()
    }

}
