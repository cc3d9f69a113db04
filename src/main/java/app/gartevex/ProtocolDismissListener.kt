/*
 * Confirming a ProtocolDialog just dismisses it.
 */
package app.gartevex

import com.taldavan.ui.fragment.common.ProtocolDialog

class ProtocolDismissListener : ProtocolDialog.OnConfirmListener {

    override fun onConfirm(dialog: ProtocolDialog) {
        dialog.dismiss()
    }
}
