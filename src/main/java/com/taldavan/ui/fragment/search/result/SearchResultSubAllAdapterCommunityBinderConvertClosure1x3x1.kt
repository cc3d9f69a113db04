/*
 * Glide request setup that chains withPlaceholder and then crossFade on the receiver builder,
 * leaving scaling untouched; the second RequestBuilder argument is not read.
 */
package com.taldavan.ui.fragment.search.result

import android.graphics.drawable.Drawable
import com.taldavan.ext.crossFade
import com.taldavan.ext.withPlaceholder
import com.bumptech.glide.RequestBuilder

object SearchResultSubAllAdapterCommunityBinderConvertClosure1x3x1 : (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit {
    override fun invoke(receiver: RequestBuilder<Drawable>, it: RequestBuilder<Drawable>) {
        receiver.withPlaceholder().crossFade()
    }
}
