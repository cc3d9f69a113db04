/*
 * Stores the message in a Bundle under "message", writing an empty string for null.
 */
package com.taldavan.ui.fragment.share

import android.os.Bundle

class ShareBottomSheetFragmentSendMessageClosure(private val message: String?) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        bundle.putString("message", message ?: "")
    }
}
