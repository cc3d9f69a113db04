/*
 * Window insets listener that returns the same insets it received without consuming them, so views
 * below still get them.
 */
package com.taldavan.ui.activity.route

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

// 将顶部内边距设为窗口顶部的 inset，其余内边距不变
object PaddingInsetsListener : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // Padding is set, not added, so repeated inset dispatches do not make it grow.
        v.updatePadding(top = insets.systemWindowInsetTop)
        return insets
    }
}
