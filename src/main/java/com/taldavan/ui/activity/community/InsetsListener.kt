/*
 * Writes the top system window inset into a view, as its top margin for type 0 or its top padding
 * for type 1, and returns the same insets. The two shared instances cover both modes.
 */
package com.taldavan.ui.activity.community

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class InsetsListener(@JvmField val type: Int) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (type) {
            // Applies the inset as the view's top margin
            0 -> {
                // The cast needs margin-capable layout params, otherwise a ClassCastException is
                // thrown.
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.systemWindowInsetTop
                view.layoutParams = params
                return insets
            }
            // Applies the inset as the view's top padding
            1 -> {
                view.setPadding(view.paddingLeft, insets.systemWindowInsetTop, view.paddingRight, view.paddingBottom)
                return insets
            }
            else -> throw NullPointerException()
        }
    }

    companion object {
        @JvmField
        val MARGIN_INSETS = InsetsListener(0)

        @JvmField
        val PADDING_INSETS = InsetsListener(1)
    }
}
