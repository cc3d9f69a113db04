/*
 * Dismisses the MaterialDialog captured at construction, ignoring the dialog passed to invoke.
 */
package com.taldavan.ui.fragment.vehicle

import com.afollestad.materialdialogs.MaterialDialog

class VehicleSettingActivityInitListenerInlinedApplyLambda5x1(
    private val dialog: MaterialDialog
) : (MaterialDialog) -> Unit {

    override fun invoke(it: MaterialDialog) {
        dialog.dismiss()
    }
}
