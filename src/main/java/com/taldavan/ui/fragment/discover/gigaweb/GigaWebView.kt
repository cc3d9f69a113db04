/*
 * A WebView that keeps parent views from taking over its touch gestures, but hands horizontal
 * swipes back to them once it reaches a horizontal edge.
 */
package com.taldavan.ui.fragment.discover.gigaweb

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.taldavan.utils.BaseWebView

class GigaWebView : BaseWebView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Returns true for both directions, so parents always treat this view as able to scroll
     * vertically.
     */
    override fun canScrollVertically(direction: Int): Boolean {
        return true
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        if (clampedX) {
            // At a horizontal edge, the parent may intercept touches again, which undoes the claim
            // made on ACTION_DOWN.
            requestDisallowInterceptTouchEvent(false)
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Each gesture starts with this view claiming its touches.
                requestDisallowInterceptTouchEvent(true)
            }
        }
        return super.onTouchEvent(event)
    }
}
