/*
 * Glide options used by the picture picker launcher: the first request gets the shared placeholder
 * and centre crop, while the second is ignored.
 */
package com.taldavan.ui.fragment.community

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.taldavan.ext.GlideRequest
import com.taldavan.ext.withPlaceholder
object CommunityCommentDialogPictureSelectorLauncherClosure1x1x1 :
    (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit {

    override fun invoke(receiver: GlideRequest<Drawable>, it: GlideRequest<Drawable>) {
        receiver.withPlaceholder().centerCrop()
    }
}
