/*
 * Wraps a no-argument function as a dialog button listener that runs it on every press, whichever
 * button or dialog.
 */
package app.community.detail

import android.content.DialogInterface

class CallbackClickListener(private val action: Function0<Unit>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        action()
    }

}
