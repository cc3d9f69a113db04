package com.taldavan.widget.dialog

import android.view.View
import app.widget.dialog.CSelectDialog

class CSelectDialogCSelectDialogAdapterConvertClosure(
    val adapter: CSelectDialog.CSelectDialogAdapter,
    val item: CSelectDialog.SelectItem
) : (View) -> Unit {
    /**
     * Click handler for one row; reports the row's item and its value to the owning dialog's
     * listener, and does nothing when no listener is set.
     */
    override fun invoke(it: View) {
        val dialog = adapter.dialog
        dialog.listener?.onSelect(dialog, item, item.value)
    }
}
