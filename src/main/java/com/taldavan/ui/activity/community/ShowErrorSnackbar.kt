package com.taldavan.ui.activity.community

import app.base.framework.common.ext.setErrorStyle
import com.google.android.material.snackbar.Snackbar

/**
 * A shared snackbar action that applies the error style.
 */
object ShowErrorSnackbar : (Snackbar) -> Unit {
    override fun invoke(it: Snackbar) {
        it.setErrorStyle(true)
    }
}
