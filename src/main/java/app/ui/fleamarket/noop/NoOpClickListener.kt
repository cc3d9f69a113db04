/*
 * A shared click listener whose onClick does nothing with the tapped view.
 */
package app.ui.fleamarket.noop

import android.view.View

internal object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View) {}
}
