/*
 * Glide options block for comment images, given the request builder as receiver and again as
 * argument. It applies the app defaults and then a cross-fade to the receiver.
 */
package com.taldavan.ui.activity.fleamarket

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.taldavan.ext.applyDefaults
import com.taldavan.ext.crossFade

object FleaMarketDetailAdapterCommentBinderDisplayImageClosure1x1 : (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit {
    /**
     * Options are applied to the receiver only; the second builder is ignored.
     */
    override fun invoke(receiver: RequestBuilder<Drawable>, it: RequestBuilder<Drawable>) {
        receiver.applyDefaults()
        receiver.crossFade()
    }
}
