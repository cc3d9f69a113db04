package com.taldavan.ui.fragment.discover

import com.taldavan.ext.makeToast

class DiscoverFragmentBarcodeScannerRegisterClosure1x1(private val owner: DiscoverFragment.BarcodeScannerHolder) :
    (String) -> Unit {
    override fun invoke(msg: String) {
        // Shows the scanner's message text as a toast.
        owner.fragment.makeToast(msg).show()
    }
}
