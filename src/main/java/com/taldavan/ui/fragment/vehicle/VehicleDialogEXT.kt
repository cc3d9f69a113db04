/*
 * Builds a confirm dialog for a trunk from two flags: needOpen picks the open or close wording,
 * and isFront picks the front or rear trunk.
 */
package com.taldavan.ui.fragment.vehicle

import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner

/**
 * Asks before the front ([isFront]) or rear trunk is opened ([needOpen]) or closed; [succ] runs on
 * "是", "否" only closes the dialog.
 */
fun showDulTip(activity: AppCompatActivity, isFront: Boolean, needOpen: Boolean, succ: () -> Unit) {
    val dialog = MaterialDialog(activity)
    dialog.title(null, "您确定吗？")
    // needOpen true with isFront false gives 将打开后备箱.
    dialog.message(null, (if (needOpen) "将打开" else "将关闭") + (if (isFront) "前备箱" else "后备箱"))
    dialog.positiveButton(null, "是", VehicleDialogEXTOpenTrunkInlinedShowLambda1(dialog, isFront, succ, activity))
    dialog.negativeButton(null, "否", VehicleDialogEXTOpenTrunkClosure1x2(dialog))
    dialog.cancelable(false)
    dialog.cancelOnTouchOutside(true)
    // Tied to the activity's lifecycle, so the dialog is dismissed when the activity is destroyed.
    dialog.lifecycleOwner(activity)
    dialog.show()
}
