/*
 * A click listener whose onClick does nothing.
 */
package app.common

import android.view.View

object NoOpClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}
