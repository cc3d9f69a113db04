package com.taldavan.ui.activity.community.preview

import android.graphics.drawable.Drawable
import app.core.ext.common.util.centerCrop
import app.core.ext.common.util.crossFade
import com.bumptech.glide.RequestBuilder

object ReplyCommunityAdapterDisplayImageClosure1x1 : (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit {
	override fun invoke(it: RequestBuilder<Drawable>, i: RequestBuilder<Drawable>) {
		// The result of centerCrop is discarded, so crossFade runs on the original request and the
		// second argument is unused.
		centerCrop(it)
		crossFade(it)
	}
}
