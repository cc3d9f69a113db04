/*
 * Dialog button listener that only dismisses the dialog, whatever button index arrives.
 */
package ui.profile.edit

import android.content.DialogInterface

object CloseDialogListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
