/*
 * Opens the profile screen of a reply's author when the avatar in a child-comment row is tapped,
 * starting UserActivity from the host binder's context.
 */
package app.community

import app.community.FleaMarketDetailAdapter as DetailAdapter
import android.content.Intent
import android.view.View
import app.community.detail.CommunityDetailAdapter.ChildCommentAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import com.taldavan.pojo.CommunityCommentBean
import com.taldavan.ui.activity.profile.UserActivity
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class ReplyAvatarClickListener(
    private val adapter: ChildCommentAdapter,
    private val host: DetailAdapter.CommentBinder,
    comment: CommunityCommentBean
) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Child clicks on other views in the row are ignored; only the avatar id leads anywhere.
        if (view.id == R.id.reply1AvatarImageView) {
            host.context.startActivity(
                Intent(host.context, UserActivity::class.java).apply {
                    // The qualified reference selects the constructor's ChildCommentAdapter,
                    // because the plain name here means the callback's BaseQuickAdapter parameter.
                    // The user at that row is sent as the "user" extra.
                    putExtra("user", this@ReplyAvatarClickListener.adapter.data[position].user)
                }
            )
        }
    }

}
