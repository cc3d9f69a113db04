/*
 * Dialog button callback that dismisses the captured dialog, ignoring the MaterialDialog passed
 * in.
 */
package com.taldavan.ui.fragment.vehicle

import com.afollestad.materialdialogs.MaterialDialog

class VehicleDialogEXTOpenTrunkClosure1x2(private val dialog: MaterialDialog) :
    (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        dialog.dismiss()
    }
}
