/*
 * Click listener singleton that dismisses whichever dialog fired the click.
 */
package app.auth.dialog

import android.content.DialogInterface

object DialogDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The button index in which is ignored, so any button closes the dialog.
        dialog.dismiss()
    }
}
