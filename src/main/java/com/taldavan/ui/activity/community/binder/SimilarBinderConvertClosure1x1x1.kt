/*
 * Glide options callback that gives the first request center-crop scaling and a cross-fade
 * transition.
 */
package com.taldavan.ui.activity.community.binder

import android.graphics.drawable.Drawable
import com.taldavan.ext.GlideRequest
import com.taldavan.ext.crossFade
object SimilarBinderConvertClosure1x1x1 : (GlideRequest<Drawable>, GlideRequest<Drawable>) -> Unit {
	override fun invoke(it: GlideRequest<Drawable>, i: GlideRequest<Drawable>) {
		it.centerCrop().crossFade()
	}
}
