package com.taldavan.ui.activity.community

import android.graphics.drawable.Drawable
import app.base.framework.common.utils.ViewUtils
import app.image.glide.GlideRequest

object CreateMomentImgAdapterImageContentBinderConvertClosure :
    (GlideRequest<Drawable>, GlideRequest<Drawable>) -> Unit {

    override fun invoke(receiver: GlideRequest<Drawable>, it: GlideRequest<Drawable>) {
        // Defaults are applied before loading, so the load uses them.
        receiver.applyDefaults()
        ViewUtils.loadInto(receiver)
    }
}
