package app.community.detail

import android.widget.TextView
import a0.b.a.a.d
import app.community.detail.CommunityDetailAdapter.MomentBinder

class LinkClickListener(private val owner: MomentBinder, s: String) : d {
    override fun a(textView: TextView, url: String): Boolean {
        owner.urlLoadCallback?.onLoadUrl(url)
        // Returning true marks the link as handled, even when no callback is set.
        return true
    }
}
