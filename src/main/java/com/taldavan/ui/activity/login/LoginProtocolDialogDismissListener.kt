/*
 * Same as LoginPrivacyDialogDismissListener: confirming just dismisses the passed ProtocolDialog,
 * nothing else.
 */
package com.taldavan.ui.activity.login

import com.taldavan.ui.fragment.common.ProtocolDialog

class LoginProtocolDialogDismissListener : ProtocolDialog.OnConfirmListener {
    override fun onConfirm(dialog: ProtocolDialog) =
        dialog.dismiss()
}
