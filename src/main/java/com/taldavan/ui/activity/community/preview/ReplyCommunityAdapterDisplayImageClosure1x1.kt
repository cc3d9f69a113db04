/*
 * Glide options callback that applies center-crop scaling and then a cross-fade to the first
 * request.
 */
package com.taldavan.ui.activity.community.preview

import android.graphics.drawable.Drawable
import com.taldavan.ext.GlideRequest
import com.taldavan.ext.crossFade
object ReplyCommunityAdapterDisplayImageClosure1x1 : (GlideRequest<Drawable>, GlideRequest<Drawable>) -> Unit {
	override fun invoke(it: GlideRequest<Drawable>, i: GlideRequest<Drawable>) {
		it.centerCrop()
		it.crossFade()
	}
}
