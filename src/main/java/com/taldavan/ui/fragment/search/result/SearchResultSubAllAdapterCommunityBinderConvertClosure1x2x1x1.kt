package com.taldavan.ui.fragment.search.result

import android.graphics.drawable.Drawable
import app.core.ext.finishRequest
import app.core.ext.prepareRequest
import e.j.a.g

/**
 * Same as the other convert closures but without d(); the second argument is unused.
 */
object SearchResultSubAllAdapterCommunityBinderConvertClosure1x2x1x1 : (g<Drawable>, g<Drawable>) -> Unit {
    override fun invoke(receiver: g<Drawable>, it: g<Drawable>) {
        finishRequest(prepareRequest(receiver))
    }
}
