/*
 * ProtocolDialog confirm handler that dismisses the passed dialog and does nothing else.
 */
package app.auth.dialog

import com.taldavan.ui.fragment.common.ProtocolDialog

class ProtocolDismissListener : ProtocolDialog.OnConfirmListener {
    override fun onConfirm(dialog: ProtocolDialog) {
        dialog.dismiss()
    }
}
