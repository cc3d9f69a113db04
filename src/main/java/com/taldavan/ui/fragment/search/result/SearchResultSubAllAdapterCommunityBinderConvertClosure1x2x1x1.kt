/*
 * Glide request setup that applies withPlaceholder then crossFade to the receiver builder, with no
 * cropping step; the second RequestBuilder argument goes unread.
 */
package com.taldavan.ui.fragment.search.result

import android.graphics.drawable.Drawable
import com.taldavan.ext.crossFade
import com.taldavan.ext.withPlaceholder
import com.bumptech.glide.RequestBuilder

object SearchResultSubAllAdapterCommunityBinderConvertClosure1x2x1x1 : (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit {
    override fun invoke(receiver: RequestBuilder<Drawable>, it: RequestBuilder<Drawable>) {
        receiver.withPlaceholder().crossFade()
    }
}
