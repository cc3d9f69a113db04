/*
 * Shared dialog button listener that does nothing on any press.
 */
package app.community.detail

import android.content.DialogInterface

object NoOpDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {

    }
}
