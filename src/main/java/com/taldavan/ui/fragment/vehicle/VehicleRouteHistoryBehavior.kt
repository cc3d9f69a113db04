/*
 * Drives a CoordinatorLayout child that starts pushed down by the parent's height minus its width
 * and slides up toward zero as the user scrolls. Upward drags are taken in onNestedPreScroll
 * before the list scrolls. Downward scroll that the list can't use (it is already at its top) is
 * applied in onNestedScroll. While the child moves, the parent's dark ColorDrawable background
 * fades from alpha 0 at the full offset to 255 at zero. The last translation and alpha are kept so
 * that a relayout restores the current state instead of resetting it.
 */
package com.taldavan.ui.fragment.vehicle

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.toColorInt
import androidx.core.view.ViewCompat.SCROLL_AXIS_VERTICAL
import com.blankj.utilcode.util.LogUtils

/**
 *
 * 行程记录页高度分为两部分1.页面显示高度H2.状态栏与页面顶部的垂直距离H1.满足：H2-H1=宽度W，这时状态栏背景透明，背景仅显示H2-H1的高度.
 * 手指向上滑动，H2不变，H1逐渐减小，同时状态栏颜色逐渐显现，显示面积逐渐增大，同时第一部分面积减小，，同时背景透明度降低，高度与H2一致.
 *
 *                    *
 *                    *
 *  此时 H2-H1 = W, 第一部分的高度
 *                    *
 *                    *
 * @property offset Float
 * @property lastTranslationY Float
 * @property lastAlpha Int
 */
class VehicleRouteHistoryBehavior<T : View> : CoordinatorLayout.Behavior<T> {

    /**
     * Height minus width of the parent, recomputed on every layout. For example, a 1080×2000
     * parent gives 920. It is both the starting translation and the divisor for alpha.
     */
    private var offset = 0f

    /**
     * Null until the first scroll, so layout falls back to offset and alpha 0.
     */
    private var lastTranslationY: Float? = null
    private var lastAlpha: Int? = null

    constructor() : super()

    constructor(context: Context, set: AttributeSet) : super(context, set)


    /**
     * Lets the parent lay out the child normally, then reapplies the saved translation. A new
     * background drawable replaces the old one on each layout, so its alpha must come from
     * lastAlpha.
     */
    override fun onLayoutChild(parent: CoordinatorLayout, child: T, dst: Int): Boolean {
        parent.onLayoutChild(child, dst)
        offset = (parent.height - parent.width).toFloat()
        LogUtils.d("LayoutBehavior offset: $offset")
        child.translationY = lastTranslationY ?: offset
        val bg = ColorDrawable("#18191C".toColorInt())
        bg.alpha = lastAlpha ?: 0
        parent.background = bg
        return true
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: T,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        // 手指向上滑动，dy为正值；手指向下滑动，dy为负值
        if (dy < 0) return
        val translationY = child.translationY - dy
        // If the step would go below zero, it is skipped rather than clamped, and the list gets
        // the whole dy. For example, at 20 with dy 30, the child stays at 20.
        if (translationY >= 0) {
            child.translationY = translationY
            lastTranslationY = translationY
            // Linear fade. With offset 920 and translationY 460, 255 − 127.5 gives 127. At 0 it
            // gives 255.
            val alpha = (255f - translationY * 255f / offset).toInt()
            lastAlpha = alpha
            val bg: Drawable? = coordinatorLayout.background
            if (bg is ColorDrawable) {
                bg.alpha = alpha
            }
            // Claiming the vertical delta stops the list from also scrolling by it.
            consumed[1] = dy
        }
    }

    /**
     *
     * @param coordinatorLayout CoordinatorLayout
     * @param child T
     * @param target View
     * @param dxConsumed Int
     * @param dyConsumed Int
     * @param dxUnconsumed Int x轴未消费的滚动
     * @param dyUnconsumed Int y轴未消费的滚动 正值表示向下滚动,负值表示向上滚动
     * 拖动中：向上滚动dyUnconsumed<0; 向下滚动dyUnconsumed>0
     * 拖动到顶：向上滚动dyUnconsumed>0; 向下滚动dyUnconsumed<0
     * @param type Int TYPE_TOUCH 按下拖动/手指松开 TYPE_NON_TOUCH惯性滑动
     */
    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: T,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        super.onNestedScroll(
            coordinatorLayout,
            child,
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type,
            consumed
        )
        // 只处理向下的未消费滚动
        if (dyUnconsumed > 0) {
            return
        }
        // 向下滑动，列表滚动到顶部，变量是负数
        val translationY = child.translationY - dyUnconsumed
        // Strict bounds. At 900 with offset 920 and dyUnconsumed −30, the result 930 is rejected,
        // so the child stays at 900.
        if (translationY > 0 && translationY < offset) {
            lastTranslationY = translationY
            child.translationY = translationY
            val alpha = (255f - translationY * 255f / offset).toInt()
            lastAlpha = alpha
            val bg: Drawable? = coordinatorLayout.background
            if (bg is ColorDrawable) {
                bg.alpha = alpha
            }
        }
    }

    /**
     * Accepts any scroll with a vertical component. Horizontal-only scrolls never reach the
     * handlers above.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: T,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean = axes and SCROLL_AXIS_VERTICAL != 0
}
