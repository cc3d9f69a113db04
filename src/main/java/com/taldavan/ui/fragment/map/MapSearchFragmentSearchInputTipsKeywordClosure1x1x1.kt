/*
 * Applies the snackbar style by calling applyStyle with true, as a reusable function object.
 */
package com.taldavan.ui.fragment.map

import com.google.android.material.snackbar.Snackbar
import com.taldavan.ext.applyStyle

object MapSearchFragmentSearchInputTipsKeywordClosure1x1x1 : (Snackbar) -> Unit {
    override fun invoke(snackbar: Snackbar) {
        snackbar.applyStyle(true)
    }
}
