/*
 * Glide request setup that center-crops the receiver builder, then applies the withPlaceholder and
 * crossFade extensions in that order; the second RequestBuilder argument is ignored.
 */
package com.taldavan.ui.fragment.search.result

import android.graphics.drawable.Drawable
import com.taldavan.ext.crossFade
import com.taldavan.ext.withPlaceholder
import com.bumptech.glide.RequestBuilder

object SearchResultSubAllAdapterCommunityBinderConvertClosure1x1x1 : (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit {
    override fun invoke(receiver: RequestBuilder<Drawable>, it: RequestBuilder<Drawable>) {
        receiver.centerCrop()
        receiver.withPlaceholder().crossFade()
    }
}
