/*
 * Snackbar callback that calls applyStyle with isError = false, the non-error counterpart of the
 * error-message callback.
 */
package com.taldavan.ui.fragment.profile.collection

import com.google.android.material.snackbar.Snackbar
import com.taldavan.ext.applyStyle

internal object CollectionFragmentOnShareBottomSheetMessageClosure1x1 : (Snackbar) -> Unit {

    override fun invoke(snackbar: Snackbar) {
        snackbar.applyStyle(isError = false)
    }
}
