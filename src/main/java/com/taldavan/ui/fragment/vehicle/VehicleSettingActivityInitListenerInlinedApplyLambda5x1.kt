package com.taldavan.ui.fragment.vehicle

import e.a.a.c

/**
 * Dialog callback that closes the dialog it was created with, whatever argument it receives.
 */
class VehicleSettingActivityInitListenerInlinedApplyLambda5x1(
    private val dialog: c
) : (c) -> Unit {

    override fun invoke(it: c) {
        dialog.dismiss()
    }
}
