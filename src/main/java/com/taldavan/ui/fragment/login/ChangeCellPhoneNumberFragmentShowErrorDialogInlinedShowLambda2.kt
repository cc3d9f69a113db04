/*
 * Dialog callback that clears the phone input, dismisses the dialog and then puts focus back on
 * the input so the user can type again.
 */
package com.taldavan.ui.fragment.login

import com.afollestad.materialdialogs.MaterialDialog

class ChangeCellPhoneNumberFragmentShowErrorDialogInlinedShowLambda2(
    private val fragment: ChangeCellPhoneNumberFragment,
    private val msg: String,
    private val retry: () -> Unit,
) : ((MaterialDialog) -> Unit) {

    override fun invoke(it: MaterialDialog) {
        fragment.apply {
            dataBinding.phoneInput.text.clear()
            it.dismiss()
            dataBinding.phoneInput.requestFocus()
        }
    }
}
