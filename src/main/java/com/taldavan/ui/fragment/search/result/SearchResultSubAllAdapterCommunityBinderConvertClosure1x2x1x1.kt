package com.taldavan.ui.fragment.search.result

import android.graphics.drawable.Drawable
import app.core.ext.finishRequest
import app.core.ext.prepareRequest
import com.bumptech.glide.RequestBuilder

/**
 * Same as the other convert closures but without d(); the second argument is unused.
 */
object SearchResultSubAllAdapterCommunityBinderConvertClosure1x2x1x1 : (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit {
    override fun invoke(receiver: RequestBuilder<Drawable>, it: RequestBuilder<Drawable>) {
        finishRequest(prepareRequest(receiver))
    }
}
