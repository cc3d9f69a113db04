/*
 * Glide request callback for the left message binder that only calls applyDefaults on its first
 * request, with no rounding, and ignores the second argument.
 */
package com.taldavan.chat.view

import android.graphics.drawable.Drawable
import com.taldavan.ext.GlideRequest
import com.taldavan.ext.applyDefaults
object MessageAdapterLeftBinderConvertClosure1x3x1 : (GlideRequest<Drawable>, GlideRequest<Drawable>) -> Unit {
    override fun invoke(request: GlideRequest<Drawable>, options: GlideRequest<Drawable>) {
        request.applyDefaults()
    }
}
