package com.taldavan.ui.fragment.share

import android.os.Bundle

/**
 * Empty addition for sendResult, used when the action needs nothing beyond "action" and "data".
 */
object ShareBottomSheetFragmentAddToCollectionClosure1x3x1 : (Bundle) -> Unit {
    // Adds no extra values to the result bundle.
    override fun invoke(bundle: Bundle) {
    }
}
