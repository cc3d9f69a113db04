/*
 * A click listener that does nothing, shared as a single object.
 */
package app.vehicle.ui

import android.view.View

object NoOpClickListener2 : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
