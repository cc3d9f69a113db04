/*
 * Sends tapped links in moment text to the binder's URL callback. It returns true even when no
 * callback is set, so the click counts as handled.
 */
package app.community.detail

import android.widget.TextView
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import app.community.detail.CommunityDetailAdapter.MomentBinder

class LinkClickListener(private val owner: MomentBinder, s: String) : BetterLinkMovementMethod.OnLinkClickListener {
    override fun onClick(textView: TextView, url: String): Boolean {
        owner.urlLoadCallback?.onLoadUrl(url)
        return true
    }
}
