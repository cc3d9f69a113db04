package com.taldavan.ui.fragment.search.result

import android.graphics.drawable.Drawable
import app.core.ext.finishRequest
import app.core.ext.prepareRequest
import e.j.a.g

/**
 * Runs the receiver through prepareRequest then finishRequest, ignoring the second argument.
 */
object SearchResultSubAllAdapterCommunityBinderConvertClosure1x3x1 : (g<Drawable>, g<Drawable>) -> Unit {
    override fun invoke(receiver: g<Drawable>, it: g<Drawable>) {
        finishRequest(prepareRequest(receiver))
    }
}
