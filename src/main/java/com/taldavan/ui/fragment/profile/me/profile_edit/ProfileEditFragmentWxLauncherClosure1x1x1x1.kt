package com.taldavan.ui.fragment.profile.me.profile_edit

import app.core.ext.common.utils.configureSnackbar
import com.google.android.material.snackbar.Snackbar

/**
 * Snackbar action that forces the light style by disabling dark mode.
 */
object ProfileEditFragmentWxLauncherClosure1x1x1x1 : Function1<Snackbar, Unit> {
    override fun invoke(it: Snackbar) {
        it.configureSnackbar(enableDarkMode = false)
    }
}
