/*
 * Configures a Glide image request by applying the project's withPlaceholder extension to the
 * first builder argument. As an object, it holds no state between calls.
 */
package com.taldavan.ui.activity.community

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.taldavan.ext.withPlaceholder

object FleaMarketReplyCommunityListActivityDisplayImageClosure1x1 : (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit {
    override fun invoke(request: RequestBuilder<Drawable>, it: RequestBuilder<Drawable>) {
        request.withPlaceholder()
        request.withPlaceholder()
    }
}
