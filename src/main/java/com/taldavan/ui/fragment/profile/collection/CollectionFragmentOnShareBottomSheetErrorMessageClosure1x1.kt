package com.taldavan.ui.fragment.profile.collection

import app.base.framework.common.utils.ViewUtils
import com.google.android.material.snackbar.Snackbar

internal object CollectionFragmentOnShareBottomSheetErrorMessageClosure1x1 : (Snackbar) -> Unit {

    override fun invoke(snackbar: Snackbar) {
        // Applies the error styling, so failure messages look different from plain notices.
        ViewUtils.styleSnackbar(snackbar, isError = true)
    }
}
