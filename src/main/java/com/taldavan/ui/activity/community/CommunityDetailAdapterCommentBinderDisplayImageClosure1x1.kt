package com.taldavan.ui.activity.community

import android.graphics.drawable.Drawable
import com.app.ext.ViewExt
import com.bumptech.glide.RequestBuilder

object CommunityDetailAdapterCommentBinderDisplayImageClosure1x1 : (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit {
    /**
     * Options are applied to the receiver only; the second builder is ignored.
     */
    override fun invoke(receiver: RequestBuilder<Drawable>, it: RequestBuilder<Drawable>) {
        ViewExt.applyImageOptions(receiver)
        ViewExt.applyLoadOptions(receiver)
    }
}
