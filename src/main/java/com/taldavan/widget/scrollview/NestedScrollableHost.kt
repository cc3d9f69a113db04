/*
 * During a gesture it first forbids every ancestor to intercept. On each move it then allows the
 * parent to intercept again only while its first child cannot scroll further in the drag's
 * direction.
 */
package com.taldavan.widget.scrollview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

/**
 * 包住横向滚动的子View(如横向列表), 在它能滚动的方向上不让外层ViewPager2抢走手势
 */
class NestedScrollableHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var startX = 0f

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                // Claimed at ACTION_DOWN so the pager cannot take the first moves.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - startX
                // Let the outer pager take over once the child can't scroll further that way
                val canScroll = child?.canScrollHorizontally(if (dx > 0) -1 else 1) ?: false
                parent.requestDisallowInterceptTouchEvent(canScroll)
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
