/*
 * Binds comment replies to rows through data binding, always with selected set to false.
 */
package app.community.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import com.taldavan.pojo.CommunityCommentBean
import app.databinding.CommunityCommentItemBinding2
import com.taldavan.ext.binding
class CommentReplyAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_community_comment_detail_reply) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // An item that isn't a CommunityCommentBean throws ClassCastException here.
        val comment = item as CommunityCommentBean
        val binding = holder.binding<CommunityCommentItemBinding2>()
        // A holder without a binding leaves the row unbound.
        if (binding != null) {
            binding.comment = comment
            binding.selected = false
            // Applies the new reply at once instead of on the next frame.
            binding.executePendingBindings()
        }
    }
}
