package com.taldavan.ui.activity.community

import android.graphics.drawable.Drawable
import com.taldavan.ext.GlideRequest
import com.taldavan.ext.applyDefaults

object CreateMomentImgAdapterImageContentBinderConvertClosure :
    (GlideRequest<Drawable>, GlideRequest<Drawable>) -> Unit {

    override fun invoke(receiver: GlideRequest<Drawable>, it: GlideRequest<Drawable>) {
        // Defaults are applied before loading, so the load uses them.
        receiver.applyDefaults()
    }
}
