package com.taldavan.ui.fragment.community

import android.graphics.drawable.Drawable
import common.base.ext.view.util.withCenterCrop
import common.base.ext.view.util.withPlaceholder
import com.bumptech.glide.RequestBuilder

object CommunityCommentDialogPictureSelectorLauncherClosure1x1x1 :
    (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit {

    /**
     * The second request argument is ignored; only the receiver is configured, with a placeholder
     * and centre crop.
     */
    override fun invoke(receiver: RequestBuilder<Drawable>, it: RequestBuilder<Drawable>) {
        receiver.withPlaceholder().withCenterCrop()
    }
}
