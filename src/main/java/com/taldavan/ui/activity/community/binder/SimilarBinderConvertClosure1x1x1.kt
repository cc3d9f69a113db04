package com.taldavan.ui.activity.community.binder

import android.graphics.drawable.Drawable
import app.core.ext.common.util.centerCrop
import app.core.ext.common.util.crossFade
import app.image.glide.GlideRequest

object SimilarBinderConvertClosure1x1x1 : (GlideRequest<Drawable>, GlideRequest<Drawable>) -> Unit {
	override fun invoke(it: GlideRequest<Drawable>, i: GlideRequest<Drawable>) {
		// Only the first request is styled, and the second argument is ignored.
		crossFade(centerCrop(it))
	}
}
