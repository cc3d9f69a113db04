/*
 * Click handler that reports its bound item and the item's value to the dialog's listener; when no
 * listener is set, a click does nothing.
 */
package com.taldavan.widget.dialog

import android.view.View
import app.widget.dialog.SelectDialog

class CSelectDialogCSelectDialogAdapterConvertClosure<T>(
    val dialog: SelectDialog<T>,
    val item: SelectDialog.SelectItem<T>
) : (View) -> Unit {
    override fun invoke(it: View) {
        dialog.listener?.onSelect(dialog, item, item.value)
    }
}
