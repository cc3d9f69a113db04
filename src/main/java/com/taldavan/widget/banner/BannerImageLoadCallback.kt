/*
 * Glide options for banner images: optional fit-center scaling, with the same large placeholder
 * shown while loading and on error. The options are applied to the receiver, and the lambda's
 * argument is not read.
 */
package com.taldavan.widget.banner

import android.graphics.drawable.Drawable
import com.taldavan.R
import com.bumptech.glide.RequestBuilder

internal val BannerImageLoadCallback: RequestBuilder<Drawable>.(RequestBuilder<Drawable>) -> Unit =
    {
        optionalFitCenter()
        placeholder(R.drawable.default_placeholder_big)
            .error(R.drawable.default_placeholder_big)
    }
