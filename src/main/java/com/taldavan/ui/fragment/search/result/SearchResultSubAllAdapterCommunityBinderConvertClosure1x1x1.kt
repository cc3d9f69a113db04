package com.taldavan.ui.fragment.search.result

import android.graphics.drawable.Drawable
import app.core.ext.finishRequest
import app.core.ext.prepareRequest
import com.bumptech.glide.RequestBuilder

/**
 * Applies d() to the receiver first, then hands it through prepareRequest into finishRequest; the
 * second argument is ignored.
 */
object SearchResultSubAllAdapterCommunityBinderConvertClosure1x1x1 : (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit {
    override fun invoke(receiver: RequestBuilder<Drawable>, it: RequestBuilder<Drawable>) {
        receiver.centerCrop()
        finishRequest(prepareRequest(receiver))
    }
}
