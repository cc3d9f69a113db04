/*
 * Forwards a tap on a row of the child-comment list to the host binder, passing the comment held
 * at that row.
 */
package app.community

import app.community.FleaMarketDetailAdapter as DetailAdapter
import android.view.View
import app.community.detail.CommunityDetailAdapter.ChildCommentAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldavan.pojo.CommunityCommentBean
import com.chad.library.adapter.base.listener.OnItemClickListener

class CommentItemClickListener(
    private val adapter: ChildCommentAdapter,
    private val host: DetailAdapter.CommentBinder,
    comment: CommunityCommentBean
) : OnItemClickListener {
    /**
     * The row is read from the adapter given at construction, not from this callback's adapter
     * parameter, so position must fall within that adapter's data.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        host.itemChildClickListener(this.adapter.data[position])
    }
}
