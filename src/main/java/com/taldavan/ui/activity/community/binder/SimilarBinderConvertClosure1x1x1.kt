package com.taldavan.ui.activity.community.binder

import android.graphics.drawable.Drawable
import app.core.ext.common.util.centerCrop
import app.core.ext.common.util.crossFade
import com.bumptech.glide.RequestBuilder

object SimilarBinderConvertClosure1x1x1 : (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit {
	override fun invoke(it: RequestBuilder<Drawable>, i: RequestBuilder<Drawable>) {
		// Only the first request is styled, and the second argument is ignored.
		crossFade(centerCrop(it))
	}
}
