/*
 * A CoordinatorLayout that never intercepts touch events, so each touch goes on to its children.
 */
package com.taldavan.ui.widget.coordinatorlayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout

class BlockedCoordinatorLayout(
    context: Context,
    attrs: AttributeSet?
) : CoordinatorLayout(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        super.onInterceptTouchEvent(ev)
        // Super still runs first, but its result is dropped.
        return false
    }
}
