package com.taldavan.ui.fragment.share

import android.os.Bundle

object ShareBottomSheetFragmentSetShareFragmentResultClosure : (Bundle) -> Unit {
    /**
     * The bundle is left empty; only the result's arrival matters.
     */
    override fun invoke(receiver: Bundle) {
        // The result bundle carries no extra data
    }
}
