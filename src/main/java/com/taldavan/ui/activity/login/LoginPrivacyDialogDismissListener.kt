/*
 * Confirm listener for ProtocolDialog whose only action is dismissing the dialog it receives.
 */
package com.taldavan.ui.activity.login

import com.taldavan.ui.fragment.common.ProtocolDialog

class LoginPrivacyDialogDismissListener : ProtocolDialog.OnConfirmListener {
    override fun onConfirm(dialog: ProtocolDialog) =
        dialog.dismiss()
}
