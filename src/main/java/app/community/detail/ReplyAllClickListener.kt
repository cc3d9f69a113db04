/*
 * Expands a comment's replies on click. The child adapter's list is replaced with all of the
 * comment's children, and the reply-all button is hidden.
 */
package app.community.detail

import android.view.View
import app.community.detail.CommunityDetailAdapter.ChildCommentAdapter
import app.community.detail.CommunityDetailAdapter.CommentBinder
import app.databinding.CommunityCommentBinding5
import com.taldavan.pojo.CommunityCommentBean
import com.taldavan.ext.hide

class ReplyAllClickListener(private val owner: ChildCommentAdapter,
                            private val binding: CommunityCommentBinding5,
                            host: CommentBinder, private val comment: CommunityCommentBean) : View.OnClickListener {

    override fun onClick(it: View?) {
        owner.setList(comment.children)

        binding.replyAllBtn.hide()
    }

}
