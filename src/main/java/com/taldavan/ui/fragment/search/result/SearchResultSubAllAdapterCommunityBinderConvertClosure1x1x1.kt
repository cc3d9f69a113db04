package com.taldavan.ui.fragment.search.result

import android.graphics.drawable.Drawable
import app.core.ext.finishRequest
import app.core.ext.prepareRequest
import e.j.a.g

/**
 * Applies d() to the receiver first, then hands it through prepareRequest into finishRequest; the
 * second argument is ignored.
 */
object SearchResultSubAllAdapterCommunityBinderConvertClosure1x1x1 : (g<Drawable>, g<Drawable>) -> Unit {
    override fun invoke(receiver: g<Drawable>, it: g<Drawable>) {
        receiver.d()
        finishRequest(prepareRequest(receiver))
    }
}
