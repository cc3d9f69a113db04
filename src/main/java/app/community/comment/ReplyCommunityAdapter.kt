/*
 * Renders reply comments into list rows. Each row's data binding first receives the comment and
 * the signed-in user's id, and then the like count, first image and author tag are set by hand.
 * Clicks on the like button, avatar and delete button are reported through the adapter's
 * child-click callbacks. The deletable flag only hides the delete button.
 */
package app.community.comment

import android.view.View
import app.databinding.CommunityCommentDetailBinding
import com.taldavan.ext.binding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import com.taldavan.manager.AuthManager
import com.taldavan.pojo.CommunityCommentBean
import com.taldavan.ui.activity.community.preview.ReplyCommunityAdapterDisplayImageClosure1x1
import com.taldavan.ui.activity.community.preview.ReplyCommunityAdapterDisplayImageInlinedLetLambda1
import com.taldavan.ext.hide
import com.taldavan.ext.onClick
import com.taldavan.ext.show
import com.taldavan.ext.loadImage

import app.common.binding.BindingAdapters
class ReplyCommunityAdapter(var deletable: Boolean = true) :
    BaseQuickAdapter<CommunityCommentBean, BaseViewHolder>(R.layout.item_reply_comment) {

    init {
        addChildClickViewIds(R.id.commentLikeButton, R.id.avatarImageView, R.id.deleteBtn)
    }

    override fun convert(holder: BaseViewHolder, item: CommunityCommentBean) {
        // If no binding is returned for the holder, nothing in the row is set.
        val binding = holder.binding<CommunityCommentDetailBinding>()
        binding?.apply {
            comment = item
            currentUserId = AuthManager.getInstance().cachedUserInfo?.objectId
            // Runs the pending binding expressions now, so the manual settings below are applied
            // after them rather than before.
            executePendingBindings()

            commentLikeButton.text = "${item.likeCount}"
            commentLikeButton.isSelected = item.isLike
            // Only the first image is shown. A row with no images, or with a null first URL,
            // explicitly hides the image view because rows are recycled and may have shown an
            // image before.
            if (item.images.isNotEmpty()) {
                val url = item.images[0].url
                if (url != null) {
                    contentImage.loadImage(url, ReplyCommunityAdapterDisplayImageClosure1x1)
                    contentImage.show()
                    contentImage.onClick(
                        block = ReplyCommunityAdapterDisplayImageInlinedLetLambda1(
                            url,
                            this@ReplyCommunityAdapter,
                            contentImage
                        )
                    )
                } else {
                    contentImage.hide()
                }
            } else {
                contentImage.hide()
            }

            // The author tag depends on Kotlin equality between the commenter's id and
            // communityUserId. A missing user matches only when communityUserId is also null.
            BindingAdapters.bindAuthorTag(
                nicknameView,
                item,
                item.user?.objectId == item.communityUserId,
                false,
                "作者"
            )

            // INVISIBLE keeps the button's space in the row layout, unlike GONE.
            if (!deletable) holder.getViewOrNull<View>(R.id.deleteBtn)?.visibility = View.INVISIBLE
        }
    }
}
