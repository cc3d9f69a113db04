/*
 * A shared dialog button listener that dismisses whichever dialog it is clicked in.
 */
package app.paging

import android.content.DialogInterface

internal object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
