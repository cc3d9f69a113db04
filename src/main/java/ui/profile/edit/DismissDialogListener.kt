/*
 * Dialog button listener that dismisses the dialog and ignores the button index.
 */
package ui.profile.edit

import android.content.DialogInterface

object DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
