/*
 * Confirm listener that dismisses the protocol dialog when the user confirms.
 */
package app.ui.agreement

import com.taldavan.ui.fragment.common.ProtocolDialog

class ProtocolListener : ProtocolDialog.OnConfirmListener {
    override fun onConfirm(dialog: ProtocolDialog) {
        dialog.dismiss()
    }
}
