package com.taldavan.ui.activity.community

import android.graphics.drawable.Drawable
import e.l.a.h
import com.taldavan.ext.withPlaceholder

object FleaMarketReplyCommunityListActivityDisplayImageClosure1x1 : (h<Drawable>, h<Drawable>) -> Unit {
    /**
     * Both placeholders are set on the same request; the second request argument is not used.
     */
    override fun invoke(request: h<Drawable>, it: h<Drawable>) {
        request.withPlaceholder()
        request.withPlaceholder()
    }
}
