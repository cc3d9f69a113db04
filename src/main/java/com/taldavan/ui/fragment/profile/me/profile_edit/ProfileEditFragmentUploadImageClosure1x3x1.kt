/*
 * Snackbar callback that calls applyStyle(true), the same styling used for error snackbars here.
 */
package com.taldavan.ui.fragment.profile.me.profile_edit

import com.google.android.material.snackbar.Snackbar
import com.taldavan.ext.applyStyle

object ProfileEditFragmentUploadImageClosure1x3x1 : (Snackbar) -> Unit {
    override fun invoke(snackbar: Snackbar) {
        snackbar.applyStyle(true)
    }
}
