/*
 * Snackbar styling for a failed unlike; applyStyle(true) is the style that the other failure
 * snackbars here use.
 */
package com.taldavan.ui.activity.community

import com.google.android.material.snackbar.Snackbar
import com.taldavan.ext.applyStyle

/**
 * 取消点赞失败的提示样式
 */
object CommunityDetail2ActivityUnlikeClosure1x1x4x1 : (Snackbar) -> Unit {
    override fun invoke(snackbar: Snackbar) {
        snackbar.applyStyle(true)
    }
}
