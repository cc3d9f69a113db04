/*
 * Long-click listener whose lambda's Boolean result says whether the event was consumed.
 */
package app.ui.util

import android.view.View

class LongClickListener(val action: (view: View) -> Boolean) :
    View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        return action(v)
    }
}
