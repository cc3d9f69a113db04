/*
 * A stateless snackbar customiser that passes true to applyStyle on the snackbar it receives.
 */
package com.taldavan.ui.activity.community

import com.google.android.material.snackbar.Snackbar
import com.taldavan.ext.applyStyle

object CreateMomentActivityPublishCommunityClosure1x2x1 : (Snackbar) -> Unit {
    override fun invoke(receiver: Snackbar) {
        receiver.applyStyle(true
        )
    }
}
