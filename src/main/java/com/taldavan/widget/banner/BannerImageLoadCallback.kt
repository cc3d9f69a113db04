package com.taldavan.widget.banner

import android.graphics.drawable.Drawable
import app.core.ui.view.ext.asRequestOptions
import com.taldavan.R
import e.l.a.h

/**
 * Uses the big default placeholder both while loading and when loading fails.
 */
internal val BannerImageLoadCallback: h<Drawable>.(h<Drawable>) -> Unit =
    {
        e()
        asRequestOptions().s(R.drawable.default_placeholder_big)
            .j(R.drawable.default_placeholder_big)
    }
