/*
 * Passes each WebView scroll change on to onScrollListener after the platform's own handling. l
 * and t are the new horizontal and vertical offsets, and oldl and oldt are the previous ones.
 */
package com.taldavan.ui.fragment.shop

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A WebView that reports its scroll offsets, so the shop header can change style once the page
 * is scrolled.
 */
class MyScrollWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    interface OnScrollListener {
        fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int)
    }

    var onScrollListener: OnScrollListener? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // super runs first, so the view has already scrolled when the listener sees it.
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollListener?.onScrollChanged(l, t, oldl, oldt)
    }
}
