/*
 * Styles a snackbar by calling applyStyle with true on it, and the closure holds no state.
 */
package com.taldavan.ui.activity.community

import com.google.android.material.snackbar.Snackbar
import com.taldavan.ext.applyStyle

object CreateMomentActivityPublishCommunityClosure1x1x2x1x1 : (Snackbar) -> Unit {
    override fun invoke(receiver: Snackbar) {
        receiver.applyStyle(true
        )
    }
}
