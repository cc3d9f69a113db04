/*
 * Handles a click in a message dialog: it dismisses the captured dialog, calls finishUnmarked on
 * the activity stack, then opens MainActivity with the shop flag set.
 */
package com.taldavan.ui.activity.profile.discount

import android.content.Intent
import androidx.fragment.app.Fragment
import app.common.ActivityStack
import app.databinding.MsgDialogBinding
import com.taldavan.ui.activity.MainActivity
import com.taldavan.widget.dialog.MsgDialog

class DiscountHandlerShowSendSuccessDialogInlinedApplyLambda1(
    private val targetDialog: MsgDialog,
    private val fragment: Fragment
) : (MsgDialog, MsgDialogBinding) -> Unit {

    /**
     * Both parameters are ignored, and the dialog dismissed is the one passed to the constructor.
     */
    override fun invoke(p1: MsgDialog, p2: MsgDialogBinding) {
        targetDialog.dismiss()
        ActivityStack.getInstance().finishUnmarked()
        // requireContext runs after the stack call, so the fragment must still be attached at that
        // point or it throws.
        val context = fragment.requireContext()
        val intent =
            Intent(context, MainActivity::class.java).apply {
                putExtra("EXTRA_SHOP", true)
            }
        context.startActivity(intent)
    }
}
