/*
 * Styles a given snackbar by calling applyStyle with true.
 */
package com.taldavan.ui.fragment.profile.me.profile_edit

import com.google.android.material.snackbar.Snackbar
import com.taldavan.ext.applyStyle

object ProfileEditFragmentWxLauncherClosure1x2 : (Snackbar) -> Unit {
    override fun invoke(snackbar: Snackbar) {
        snackbar.applyStyle(true)
    }
}
