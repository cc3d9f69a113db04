/*
 * Dialog callback that ignores the dialog it receives and runs the retry action it was given.
 */
package com.taldavan.ui.fragment.login

import com.afollestad.materialdialogs.MaterialDialog

class ChangeCellPhoneNumberFragmentShowErrorDialogInlinedShowLambda1(
    private val fragment: ChangeCellPhoneNumberFragment,
    private val msg: String,
    private val retry: () -> Unit,
) : ((MaterialDialog) -> Unit) {

    override fun invoke(it: MaterialDialog) {
        retry()
    }
}
