package app.community

import a0.b.a.a.d
import android.widget.TextView
import com.taldavan.pojo.CommunityCommentBean

class CommentLinkListener(
    private val host: DetailAdapter.CommentBinder,
    comment: CommunityCommentBean
) : d {
    /**
     * Sends every link to the host's loader and returns true even when no loader is set.
     */
    override fun a(view: TextView?, url: String?): Boolean {
        host.loadUrlCallback?.onLoadUrl(url)
        return true
    }
}
