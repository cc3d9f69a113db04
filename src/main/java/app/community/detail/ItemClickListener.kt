package app.community.detail

import android.view.View
import app.community.detail.CommunityDetailAdapter.ChildCommentAdapter
import app.community.detail.CommunityDetailAdapter.CommentBinder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldavan.pojo.CommunityCommentBean
import e.c.a.a.a.e.c

class ItemClickListener(private val owner: ChildCommentAdapter, private val host: CommentBinder, bean: CommunityCommentBean) : c {
    /**
     * Looks the clicked reply up by position in the child adapter's own data, not the host's.
     */
    override fun Q(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        host.adapter.itemChildClickListener(owner.data[position])
    }

}
