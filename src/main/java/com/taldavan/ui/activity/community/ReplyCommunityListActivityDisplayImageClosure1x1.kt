/*
 * Applies the shared default options and a cross-fade to a Glide image request; the second
 * argument is ignored.
 */
package com.taldavan.ui.activity.community

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.taldavan.ext.GlideRequest
import com.taldavan.ext.applyDefaults
import com.taldavan.ext.crossFade
object ReplyCommunityListActivityDisplayImageClosure1x1 :
    (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit {

    override fun invoke(receiver: GlideRequest<Drawable>, it: GlideRequest<Drawable>) {
        receiver.applyDefaults()
        receiver.crossFade()
    }
}
