/*
 * Glide request callback for the right message binder that applies applyDefaults and then
 * applyRounded to its first request, and ignores the second argument.
 */
package com.taldavan.chat.view

import android.graphics.drawable.Drawable
import com.taldavan.ext.GlideRequest
import com.taldavan.ext.applyDefaults
import com.taldavan.ext.applyRounded
object MessageAdapterRightBinderConvertClosure1x4x1 : (GlideRequest<Drawable>, GlideRequest<Drawable>) -> Unit {

    override fun invoke(request: GlideRequest<Drawable>, it: GlideRequest<Drawable>) {
        request.applyDefaults()
        request.applyRounded()
    }

}
