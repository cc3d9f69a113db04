package com.taldavan.ui.activity.community

import android.graphics.drawable.Drawable
import app.base.frame.common.ext.applyImageOptions
import app.base.frame.common.ext.applyImageTransition
import com.bumptech.glide.RequestBuilder

object ReplyCommunityListActivityDisplayImageClosure1x1 :
    (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit {

    /**
     * Both calls configure receiver; the second request argument is not used.
     */
    override fun invoke(receiver: RequestBuilder<Drawable>, it: RequestBuilder<Drawable>) {
        receiver.applyImageOptions()
        receiver.applyImageTransition()
    }
}
