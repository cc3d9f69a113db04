/*
 * Link long-click handler that does nothing and returns false, so long presses are not consumed.
 */
package app.community

import me.saket.bettermovementmethod.BetterLinkMovementMethod
import android.widget.TextView

object NoOpTextListener : BetterLinkMovementMethod.OnLinkLongClickListener {
    override fun onLongClick(textView: TextView?, link: String?): Boolean {
        return false
    }
}
