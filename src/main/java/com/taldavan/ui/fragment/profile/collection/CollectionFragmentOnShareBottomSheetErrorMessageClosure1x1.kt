/*
 * Snackbar callback that calls applyStyle with isError = true, styling the snackbar as an error.
 */
package com.taldavan.ui.fragment.profile.collection

import com.google.android.material.snackbar.Snackbar
import com.taldavan.ext.applyStyle

internal object CollectionFragmentOnShareBottomSheetErrorMessageClosure1x1 : (Snackbar) -> Unit {

    override fun invoke(snackbar: Snackbar) {
        snackbar.applyStyle(isError = true)
    }
}
