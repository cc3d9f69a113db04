/*
 * Sends link taps in comment text to the host binder's load-url callback and reports every tap as
 * handled.
 */
package app.community

import app.community.FleaMarketDetailAdapter as DetailAdapter
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import android.widget.TextView
import com.taldavan.pojo.CommunityCommentBean

class CommentLinkListener(
    private val host: DetailAdapter.CommentBinder,
    comment: CommunityCommentBean
) : BetterLinkMovementMethod.OnLinkClickListener {
    /**
     * Returning true even when loadUrlCallback is null means the tap is consumed and the default
     * link handling does not run.
     */
    override fun onClick(view: TextView?, url: String?): Boolean {
        host.loadUrlCallback?.onLoadUrl(url)
        return true
    }
}
