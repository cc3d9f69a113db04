/*
 * Click listener singleton whose onClick does nothing for any view.
 */
package app.vehicle.ui

import android.view.View

object NoOpClickListener: View.OnClickListener {
    override fun onClick(v: View?) {
        // No op
    }
}
