/*
 * Sets a view's top padding to the system window's top inset and keeps its other padding. It
 * replaces the top padding instead of adding to it, so repeated inset dispatches do not stack.
 */
package app.ui.map

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * onApplyWindowInsets 的 listener, 用于应用 padding
 */
internal object PaddingInsetsListener : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val topInset = insets.systemWindowInsetTop
        v.setPadding(v.paddingLeft, topInset, v.paddingRight, v.paddingBottom)
        return insets
    }
}
