/*
 * Callback that shows the message it receives as a toast on the discover fragment.
 */
package com.taldavan.ui.fragment.discover

import com.taldavan.ext.makeToast

class DiscoverFragmentBarcodeScannerRegisterClosure1x1(private val fragment: DiscoverFragment) :
    (String) -> Unit {
    override fun invoke(msg: String) {
        fragment.makeToast(msg).show()
    }
}
