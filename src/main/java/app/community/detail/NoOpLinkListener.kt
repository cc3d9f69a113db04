/*
 * Link long-press listener that returns false, so every long click counts as not handled.
 */
package app.community.detail

import android.widget.TextView
import me.saket.bettermovementmethod.BetterLinkMovementMethod

object NoOpLinkListener : BetterLinkMovementMethod.OnLinkLongClickListener {
    override fun onLongClick(textView: TextView, url: String): Boolean {

        return false
    }
}
