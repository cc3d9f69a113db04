package com.taldavan.ui.fragment.search.result

import android.graphics.drawable.Drawable
import app.core.ext.finishRequest
import app.core.ext.prepareRequest
import com.bumptech.glide.RequestBuilder

/**
 * Runs the receiver through prepareRequest then finishRequest, ignoring the second argument.
 */
object SearchResultSubAllAdapterCommunityBinderConvertClosure1x3x1 : (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit {
    override fun invoke(receiver: RequestBuilder<Drawable>, it: RequestBuilder<Drawable>) {
        finishRequest(prepareRequest(receiver))
    }
}
