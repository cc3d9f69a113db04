/*
 * Copies the system window's top or bottom inset into a view's margin, as chosen by kind. TOP and
 * BOTTOM are shared instances, so views can reuse one listener instead of each making its own.
 */
package com.taldavan.ui.activity.vehicle

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

// kind 0 applies the top inset as top margin, kind 1 the bottom inset as bottom margin
class MarginInsetsListener(@JvmField val kind: Int) : OnApplyWindowInsetsListener {

    /**
     * Returns the insets unconsumed so that later listeners and child views still receive them.
     * The view's layoutParams must be MarginLayoutParams, or the cast throws.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = when (kind) {
        0 -> {
            val params = v.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = insets.systemWindowInsetTop
            // Reassigning layoutParams requests a layout pass, which makes the changed margin take
            // effect.
            v.layoutParams = params
            insets
        }
        1 -> {
            val params = v.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = insets.systemWindowInsetBottom
            v.layoutParams = params
            insets
        }
        else -> throw NullPointerException()
    }

    companion object {

        /**
         * Safe to share because kind is a read-only val and the listener holds no other state.
         */
        @JvmField
        val TOP = MarginInsetsListener(0)

        @JvmField
        val BOTTOM = MarginInsetsListener(1)
    }
}
