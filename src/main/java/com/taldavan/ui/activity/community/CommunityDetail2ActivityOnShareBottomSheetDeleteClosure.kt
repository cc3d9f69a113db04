/*
 * Snackbar callback that applies the applyStyle extension with false; it is a stateless object and
 * so is shared by every caller.
 */
package com.taldavan.ui.activity.community

import com.google.android.material.snackbar.Snackbar
import com.taldavan.ext.applyStyle

object CommunityDetail2ActivityOnShareBottomSheetDeleteClosure : (Snackbar) -> Unit {
    override fun invoke(snackbar: Snackbar) {
        snackbar.applyStyle(false)
    }
}
