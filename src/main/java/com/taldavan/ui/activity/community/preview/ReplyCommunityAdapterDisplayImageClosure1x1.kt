package com.taldavan.ui.activity.community.preview

import android.graphics.drawable.Drawable
import app.core.ext.common.util.centerCrop
import app.core.ext.common.util.crossFade
import app.image.glide.GlideRequest

object ReplyCommunityAdapterDisplayImageClosure1x1 : (GlideRequest<Drawable>, GlideRequest<Drawable>) -> Unit {
	override fun invoke(it: GlideRequest<Drawable>, i: GlideRequest<Drawable>) {
		// The result of centerCrop is discarded, so crossFade runs on the original request and the
		// second argument is unused.
		centerCrop(it)
		crossFade(it)
	}
}
