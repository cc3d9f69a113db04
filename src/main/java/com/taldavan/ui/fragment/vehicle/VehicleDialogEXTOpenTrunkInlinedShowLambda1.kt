/*
 * Button callback that runs succ before dismissing the captured dialog, so succ executes while the
 * dialog still shows; if succ throws, the dialog stays open.
 */
package com.taldavan.ui.fragment.vehicle

import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog

class VehicleDialogEXTOpenTrunkInlinedShowLambda1(
    private val dialog: MaterialDialog,
    private val isFront: Boolean,
    private val succ: () -> Unit,
    private val activity: AppCompatActivity
) :
    (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        succ.invoke()
        dialog.dismiss()
    }
}
