/*
 * Renders notification rows in a paged list, choosing a title and a reference block for each
 * notification type. The row's data binding is created once in onItemViewHolderCreated and fetched
 * again in convert. convert sets the bound item, wires avatar and row clicks to the optional
 * listener, then branches on item.type. Communities with contentType "TEXT" go through
 * bindMomentRefer, and other non-null communities go through bindArticleRefer. Both helpers toggle
 * the same reference views, so each branch sets visibility itself, because rows are recycled.
 * LoadMoreModule adds paging support from the base adapter library.
 */
package com.taldavan.ui.fragment.notification

import android.view.View
import android.view.View.OnClickListener
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.pojo.NotificationBean
import com.taldavan.pojo.UserInfo
import app.databinding.NotificationBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.taldavan.ext.hide
import com.taldavan.ext.show
import com.taldavan.ext.binding
import com.taldavan.ext.crossFade
import com.taldavan.ext.loadImage

class NotificationAdapter : BaseQuickAdapter<NotificationBean, BaseViewHolder>(
    R.layout.item_notifications
), LoadMoreModule {
    /**
     * Receives avatar and row taps; while it is null, taps do nothing.
     */
    var listener: OnItemActionListener? = null

    /** Binds each row's layout, so convert finds its binding. */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<NotificationBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: NotificationBean) {
        // If no binding is attached to the row, the item is skipped and the view keeps whatever it
        // showed before.
        val binding = holder.getBinding<NotificationBinding>() ?: return
        val context = holder.itemView.context

        // 绑定基础数据
        binding.notification = item
        // Runs the layout's own binding expressions now, so the manual text and visibility changes
        // below are applied after them, not before.
        binding.executePendingBindings()

        // Reads item.fromUser at tap time; a null sender makes the tap a no-op through the early
        // return.
        binding.avatarImageView.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                listener?.onAvatarClick(
                    item.fromUser ?: return,
                    v
                )
            }
        })
        // The row click listener is only set when a community is present. Otherwise it is cleared,
        // so a recycled row does not keep the community of an earlier item.
        item.community?.let { community ->
            binding.root.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    listener?.onItemClick(community)
                }
            })
        } ?: binding.root.setOnClickListener(null)

        // 根据不同通知类型绑定不同内容
        when (item.type) {
            // Any contentType other than "TEXT", including a null community, takes the article
            // path, where a null community hides the reference.
            8, 10 -> {
                binding.referLayout.show()
                // 关注用户发布新内容
                if (item.community?.contentType == "TEXT") {
                    // Reached only when community is non-null, since a null community cannot have
                    // contentType "TEXT".
                    bindMomentRefer(binding, item.community)
                    binding.titleText.text = context.getText(R.string.notification_attention_new_moment)
                } else {
                    binding.titleText.text = context.getText(R.string.notification_attention_new_article)
                    // Hides the reference when community is null.
                    item.community?.let { bindArticleRefer(binding, it) } ?: binding.referLayout.hide()
                }
            }

            2 -> {
                // 评论通知
                binding.referLayout.isVisible = true
                // The comment text fills the string's format argument; a missing body or comment
                // gives an empty string.
                binding.titleText.text = context.getString(
                    R.string.notification_comment_me,
                    item.body?.commentContent ?: ""
                )

                if (item.community?.contentType == "TEXT") {
                    bindMomentRefer(binding, item.community)
                } else {
                    item.community?.let { bindArticleRefer(binding, it) } ?: binding.referLayout.hide()
                }
            }

            // Reply rows show no referenced post: the image and excerpt are hidden, and the parent
            // comment is shown with a label instead.
            3 -> {
                binding.referLayout.isVisible = true
                binding.referImage.hide()
                binding.referContent.hide()
                binding.contentTextView.show()
                // For example, parentContent "Nice" gives the my-comment label followed by ":
                // Nice"; a null body leaves the label followed by ": " and nothing more.
                binding.contentTextView.text = "${context.getString(R.string.notification_my_comment)}: ${item.body?.parentContent ?: ""}"
                binding.titleText.show()

                // 回复我的评论
                binding.titleText.text = context.getString(
                    R.string.notification_reply_me,
                    item.body?.commentContent
                )
            }

            in NotificationBean.TypeGroups.typeIdsGroupD -> {
                // Branches are tried in order, so an id in typeIdsGroupD that is also 8, 10, 2 or
                // 3 uses the earlier branch, while one that is also 6, 7 or 4 lands here.
                binding.referLayout.isVisible = true
                // 提及通知
                if (item.community?.contentType == "TEXT") {
                    binding.titleText.text =
                        context.getString(R.string.notification_mention_you_moment)
                    bindMomentRefer(binding, item.community)
                } else {
                    binding.titleText.text =
                        context.getString(R.string.notification_mention_you_article)
                    item.community?.let { bindArticleRefer(binding, it) } ?: binding.referLayout.hide()
                }
            }

            // A like on a post uses the same reference logic as comments, with a fixed title.
            6 -> {
                binding.titleText.show()
                binding.titleText.text = context.getString(R.string.notification_like_me)
                binding.referLayout.isVisible = true

                if (item.community?.contentType == "TEXT") {
                    bindMomentRefer(binding, item.community)
                } else {
                    item.community?.let { bindArticleRefer(binding, it) } ?: binding.referLayout.hide()
                }
            }

            // A like on my comment shows the liked comment itself instead of the post, and reuses
            // the like title of type 6.
            7 -> {
                binding.referLayout.isVisible = true
                binding.referImage.hide()
                binding.referContent.hide()
                binding.contentTextView.show()
                binding.contentTextView.text =
                    "${context.getString(R.string.notification_my_comment)}: ${item.body?.commentContent ?: ""}"
                binding.titleText.show()
                binding.titleText.text = context.getString(R.string.notification_like_me)
            }

            4 -> {
                // 关注通知
                binding.referLayout.hide()
                binding.titleText.text = context.getString(R.string.notification_followed_you)
            }

            else -> {
                // Unknown types hide the reference and leave titleText's text as the layout
                // binding or an earlier bind set it.
                binding.referLayout.hide()
                binding.titleText.show()
            }
        }
    }

    /**
     * Partial updates with payloads are passed to the base adapter with no extra handling here.
     */
    override fun convert(holder: BaseViewHolder, item: NotificationBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
    }

    /**
     * Shows the article title and body excerpt. The image view is hidden when there is no cover.
     * When the cover has no URL, the view is shown but no image is loaded.
     */
    private fun bindArticleRefer(binding: NotificationBinding, community: CommunityDataBean) {
        binding.contentTextView.show()
        binding.contentTextView.text = community.title
        binding.referContent.show()
        binding.referContent.text = community.content

        val view = binding.referImage
        val coverImage = community.coverImage
        if (coverImage == null) {
            view.hide()
        } else {
            view.show()

            coverImage.url?.let { url ->
                view.loadImage(url) {
                    crossFade()
                }
            }
        }
    }

    /**
     * Moment rows use the post text as the main line and hide the separate excerpt. Only the first
     * image is shown, and if its URL is null, referImage's visibility is left as it was.
     */
    private fun bindMomentRefer(binding: NotificationBinding, item: CommunityDataBean) {
        binding.contentTextView.show()
        binding.contentTextView.text = item.content
        binding.referContent.hide()

        if (item.images.isNotEmpty()) {
            item.images.first().url?.let { url ->
                binding.referImage.show()
                binding.referImage.loadImage(url) {
                    crossFade()
                }
            }
        } else {
            binding.referImage.hide()
        }
    }

    /**
     * Implemented by the host to react to taps; onAvatarClick also receives the tapped view.
     */
    interface OnItemActionListener {
        fun onAvatarClick(
            item: UserInfo,
            view: View
        )

        fun onItemClick(item: CommunityDataBean)
    }
}
