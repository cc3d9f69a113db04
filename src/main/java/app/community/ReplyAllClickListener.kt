package app.community

import app.community.FleaMarketDetailAdapter as DetailAdapter
import android.view.View
import app.community.detail.CommunityDetailAdapter.ChildCommentAdapter
import app.databinding.CommunityCommentBinding5
import com.taldavan.pojo.CommunityCommentBean
import com.taldavan.ext.gone

class ReplyAllClickListener(
    private val adapter: ChildCommentAdapter,
    private val binding: CommunityCommentBinding5,
    host: DetailAdapter.CommentBinder,
    private val comment: CommunityCommentBean
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Loads all children into the adapter, then hides the button so the full list is not
        // loaded again.
        adapter.setNewInstance(comment.children)
        binding.replyAllBtn.gone()

    }
}
