/*
 * Forwards a tap on a nested reply to the detail adapter behind the enclosing comment binder,
 * passing the reply at the tapped position in the child adapter's data. If the binder's adapter is
 * not a CommunityDetailAdapter, the cast throws.
 */
package app.community.detail

import android.view.View
import app.community.detail.CommunityDetailAdapter.ChildCommentAdapter
import app.community.detail.CommunityDetailAdapter.CommentBinder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldavan.pojo.CommunityCommentBean
import com.chad.library.adapter.base.listener.OnItemClickListener

class ItemClickListener(private val owner: ChildCommentAdapter, private val host: CommentBinder, bean: CommunityCommentBean) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (host.adapter as CommunityDetailAdapter).itemChildClickListener(owner.data[position])
    }

}
