/*
 * Opens the profile screen of the author of a nested reply when that reply's avatar is tapped. The
 * clicked reply is read by position from the owning child-comment adapter's data, and the
 * enclosing comment binder supplies the context that starts the activity.
 */
package app.community.detail

import android.content.Intent
import android.view.View
import app.community.detail.CommunityDetailAdapter.ChildCommentAdapter
import app.community.detail.CommunityDetailAdapter.CommentBinder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import com.taldavan.pojo.CommunityCommentBean
import com.taldavan.ui.activity.profile.UserActivity
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class AvatarClickListener(private val owner: ChildCommentAdapter, private val host: CommentBinder, bean: CommunityCommentBean) : OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (view.id == R.id.reply1AvatarImageView) {
            host.context.apply {
                startActivity(Intent(host.context,UserActivity::class.java).apply {
                    // The position must index the owner adapter's current data. The reply's user
                    // object goes under the "user" extra key.
                    putExtra("user",owner.data[position].user)
                })
            }
        }
    }

}
