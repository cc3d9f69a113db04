/*
 * Styles a Snackbar by calling applyStyle(false), for use as a snackbar setup block.
 */
package com.taldavan.ui.fragment.profile.me.profile_edit

import com.google.android.material.snackbar.Snackbar
import com.taldavan.ext.applyStyle

object ProfileEditFragmentWxLauncherClosure1x1x1x1 : Function1<Snackbar, Unit> {
    override fun invoke(it: Snackbar) {
        it.applyStyle(false)
    }
}
