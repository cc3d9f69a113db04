/*
 * Acts as a Glide configuration block that applies the default options to the receiver builder and
 * ignores the second builder argument.
 */
package com.taldavan.ui.activity.community

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.taldavan.ext.GlideRequest
import com.taldavan.ext.applyDefaults

object CreateMomentImgAdapterImageContentBinderConvertClosure :
    (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit {

    override fun invoke(receiver: RequestBuilder<Drawable>, it: RequestBuilder<Drawable>) {
        receiver.applyDefaults()
    }
}
