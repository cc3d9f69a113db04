package com.taldavan.ui.fragment.community

import android.graphics.drawable.Drawable
import common.base.ext.view.util.withCenterCrop
import common.base.ext.view.util.withPlaceholder
import common.image.glide.GlideRequest

object CommunityCommentDialogPictureSelectorLauncherClosure1x1x1 :
    (GlideRequest<Drawable>, GlideRequest<Drawable>) -> Unit {

    /**
     * The second request argument is ignored; only the receiver is configured, with a placeholder
     * and centre crop.
     */
    override fun invoke(receiver: GlideRequest<Drawable>, it: GlideRequest<Drawable>) {
        receiver.withPlaceholder().withCenterCrop()
    }
}
