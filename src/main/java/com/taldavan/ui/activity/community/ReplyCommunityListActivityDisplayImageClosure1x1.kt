package com.taldavan.ui.activity.community

import android.graphics.drawable.Drawable
import app.base.frame.common.ext.applyImageOptions
import app.base.frame.common.ext.applyImageTransition
import app.image.glide.GlideRequest

object ReplyCommunityListActivityDisplayImageClosure1x1 :
    (GlideRequest<Drawable>, GlideRequest<Drawable>) -> Unit {

    /**
     * Both calls configure receiver; the second request argument is not used.
     */
    override fun invoke(receiver: GlideRequest<Drawable>, it: GlideRequest<Drawable>) {
        receiver.applyImageOptions()
        receiver.applyImageTransition()
    }
}
