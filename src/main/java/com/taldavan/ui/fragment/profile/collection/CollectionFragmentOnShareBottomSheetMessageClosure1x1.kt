package com.taldavan.ui.fragment.profile.collection

import app.base.framework.common.utils.ViewUtils
import com.google.android.material.snackbar.Snackbar

internal object CollectionFragmentOnShareBottomSheetMessageClosure1x1 : (Snackbar) -> Unit {

    override fun invoke(snackbar: Snackbar) {
        // Applies the non-error styling, used for ordinary confirmation messages.
        ViewUtils.styleSnackbar(snackbar, isError = false)
    }
}
