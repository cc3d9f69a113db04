/*
 * Button callback that runs succ first and then dismisses the captured dialog; an exception from
 * succ leaves the dialog open.
 */
package com.taldavan.ui.fragment.vehicle

import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog

class VehicleDialogEXTOpenWindowInlinedShowLambda1(
    private val dialog: MaterialDialog,
    private val succ: () -> Unit,
    private val activity: AppCompatActivity
) :
    (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        succ.invoke()
        dialog.dismiss()
    }
}
