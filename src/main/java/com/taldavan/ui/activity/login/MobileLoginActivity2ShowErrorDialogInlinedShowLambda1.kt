/*
 * Dialog button handler: it posts an empty "verify_clear" fragment result through the activity's
 * fragment manager, then dismisses the dialog.
 */
package com.taldavan.ui.activity.login

import androidx.core.os.bundleOf
import com.afollestad.materialdialogs.MaterialDialog

class MobileLoginActivity2ShowErrorDialogInlinedShowLambda1(
    private val activity: MobileLoginActivity2,
    private val msg: String
) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        val util = activity.supportFragmentManager
        val bundle = bundleOf()
        util.setFragmentResult("verify_clear", bundle)
        it.dismiss()
    }
}
