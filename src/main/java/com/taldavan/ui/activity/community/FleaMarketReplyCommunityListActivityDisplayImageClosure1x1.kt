package com.taldavan.ui.activity.community

import android.graphics.drawable.Drawable
import app.base.ui.common.extensions.applyErrorPlaceholder
import app.base.ui.common.extensions.applyPlaceholder
import e.l.a.h

object FleaMarketReplyCommunityListActivityDisplayImageClosure1x1 : (h<Drawable>, h<Drawable>) -> Unit {
    /**
     * Both placeholders are set on the same request; the second request argument is not used.
     */
    override fun invoke(request: h<Drawable>, it: h<Drawable>) {
        request.applyPlaceholder()
        request.applyErrorPlaceholder()
    }
}
