/*
 * Renders a flea-market post detail screen as a multi-type list. Each item's view type number
 * selects a binder, and that binder inflates its own data-binding layout and fills it from the
 * item. Item types are the author header, post text, images, price info, an action bar, a comment
 * title, an empty-comments placeholder and comments. The adapter's authorId field is read back by
 * the comment binder on every bind, so it should be set before comments are shown. Taps on the
 * registered child views go to the adapter's child-click listeners rather than being handled here.
 */
package com.taldavan.ui.activity.fleamarket

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import app.databinding.CommunityCommentBinding5
import app.databinding.UserProfileBinding
import app.databinding.ButtonPairBinding
import app.databinding.ItemInfoBinding2
import com.taldavan.manager.AuthManager
import com.taldavan.pojo.CommunityCommentBean
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.activity.community.ArticleReportActivity
import app.community.detail.CommunityDetailAdapter
import com.taldavan.ui.adapter.ItemBinder
import com.taldavan.utils.ShowToast
import core.app.common.reply.setReplyText
import core.app.ext.loadUrl
import core.app.ext.longClick
import core.app.ext.parseContent
import app.main.ui.adapter.AdapterItem
import core.app.ui.feature.detail.binder.CommentTitleBinder
import core.app.ui.feature.detail.binder.EmptyCommentBinder
import core.app.ui.feature.listener.CommentLinkClickListener
import core.app.ui.feature.listener.CommentLinkLongClickListener
import com.taldavan.ext.gone
import com.taldavan.ext.onClick
import com.taldavan.ext.visible
import com.taldavan.widget.popup.BubblePop
import com.taldavan.ext.showImagePreview

/**
 * The URL-load callback is handed to both the moment binder and the comment binder, so links in
 * the post body and in comments go to the same handler.
 */
class FleaMarketDetailAdapter(val onLoadUrlCallback: CommunityDetailAdapter.OnLoadUrlCallback) :
    AdapterItem(), com.chad.library.adapter.base.module.LoadMoreModule {

    /**
     * Copied into each comment's binding when that comment is bound, so a change only reaches rows
     * that are bound again afterwards.
     */
    var authorId: String? = null

    init {
        // The logged-in user's objectId is read once, at construction, and becomes an empty string
        // when no user is signed in; logging in or out later does not change what the header
        // binder holds.
        val userId = AuthManager.instance.userInfo.value?.run { objectId } ?: ""
        // Follow is turned off, so the header's follow and followed buttons are always made
        // invisible in this adapter.
        addItemBinder(1, HeadBinder(userId, false))
        addItemBinder(3, CommunityDetailAdapter.MomentBinder(onLoadUrlCallback))
        addItemBinder(4, CommunityDetailAdapter.ImageBinder())
        addItemBinder(6, CommentBinder(onLoadUrlCallback))
        addItemBinder(8, CommentTitleBinder())
        addItemBinder(9, EmptyCommentBinder())
        addItemBinder(12, PriceBinder())
        addItemBinder(13, ActionBinder())
        // Clicks on these view ids, in any row type whose layout has them, are reported through
        // the adapter's child-click listener; ids missing from a layout are not bound there.
        addChildClickViewIds(
            R.id.likeBtn,
            R.id.shareBtn,
            R.id.headImageView,
            R.id.followedBtn,
            R.id.followBtn,
            R.id.imageView,
            R.id.commentLikeButton,
            R.id.replyBtn,
            R.id.avatarImageView,
            R.id.commentRepliesLayout,
            R.id.deleteBtn,
            R.id.report
        )
    }

    private val dataList = ArrayList<Any>()


    /**
     * createdAt is in seconds: both header paths multiply it by 1000 before formatting, so
     * 1,700,000,000 becomes 1,700,000,000,000 ms.
     */
    data class HeadDataBean(
        val createdAt: Long,
        val user: UserInfo?,
        val location: String
    )

    /**
     * userid is pushed into the binding only on a full bind; the "head" payload path refreshes the
     * user but leaves userId as it was.
     */
    class HeadBinder(var userid: String, var followEnabled: Boolean) : ItemBinder<Any, BaseViewHolder>() {


        override fun convert(
            holder: BaseViewHolder,
            item: Any
        ) {
            val holder = holder as BaseDataBindingHolder<*>
            val item = item as HeadDataBean
            val binding = holder.dataBinding as UserProfileBinding? ?: return
            // A full bind shows an absolute yyyy-MM-dd date, while the "head" payload path shows a
            // relative time span instead.
            val time: String = com.blankj.utilcode.util.TimeUtils.millis2String(item.createdAt * 1000,"yyyy-MM-dd")
            binding.user = item.user
            binding.userId = userid
            binding.executePendingBindings()
            // Set after executePendingBindings so these visibilities are applied last for this
            // bind.
            if (!followEnabled) {
                binding.followBtn.visibility = View.INVISIBLE
                binding.followedBtn.visibility = View.INVISIBLE
            }
            // An empty location shows the date alone; otherwise the location follows the date
            // after a separator and a fixed label.
            var value = if(item.location.isEmpty()) {
                time
            } else {
                "$time · 发布于${item.location}"
            }
            binding.info.text = value
        }

        override fun convert(
            holder: BaseViewHolder,
            item: Any,
            payloads: MutableList<Any>
        ) {
            val holder = holder as BaseDataBindingHolder<*>
            val item = item as HeadDataBean
            // With no payloads the call is passed to the base class, which handles the full bind.
            if (payloads.isEmpty()) {
                super.convert(holder, item, payloads)
                return
            }
            // Payloads other than "head" leave the row untouched, since this binder handles no
            // other partial update.
            if (!payloads.contains("head")) {
                return
            }
            val binding = holder.dataBinding as UserProfileBinding? ?: return
            binding.user = item.user
            val time: String = com.blankj.utilcode.util.TimeUtils.getFriendlyTimeSpanByNow(item.createdAt * 1000)
            binding.executePendingBindings()
            if (!followEnabled) {
                binding.followBtn.visibility = View.INVISIBLE
                binding.followedBtn.visibility = View.INVISIBLE
            }
            var value = if(item.location.isEmpty()) {
                time
            } else {
                "$time · 发布于${item.location}"
            }
            binding.info.text = value
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder {
            val binding = DataBindingUtil.inflate<UserProfileBinding>(
                LayoutInflater.from(context),
                R.layout.item_community_detail_head2,
                parent,
                false
            )
            return BaseDataBindingHolder<UserProfileBinding>(binding.root)
        }

    }

    /**
     * Shows the price model through data binding only; the layout's binding expressions decide how
     * price, isFree and isNew appear.
     */
    class PriceBinder : ItemBinder<Any, BaseViewHolder>() {

        override fun convert(
            holder: BaseViewHolder,
            item: Any
        ) {
            val item = item as FleaMarketPriceBinderModel
            val binding =
                (holder as BaseDataBindingHolder<*>).dataBinding as ItemInfoBinding2?
                    ?: return
            binding.model = item
            binding.executePendingBindings()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder {
            val binding = DataBindingUtil.inflate<ItemInfoBinding2>(
                LayoutInflater.from(context),
                R.layout.item_flea_market_price,
                parent,
                false
            )
            return BaseDataBindingHolder<ItemInfoBinding2>(binding.root)
        }

    }

    data class FleaMarketPriceBinderModel(
        val price: String,
        val isFree: Boolean,
        val isNew: Boolean
    )

    /**
     * The item is a plain string label for the action row; any other item type fails the cast.
     */
    class ActionBinder : ItemBinder<Any, BaseViewHolder>() {

        override fun convert(
            holder: BaseViewHolder,
            item: Any
        ) {
            val item = item as String
            val binding =
                (holder as BaseDataBindingHolder<*>).dataBinding as ButtonPairBinding?
                    ?: return
            binding.executePendingBindings()
            // An empty label uses INVISIBLE rather than GONE, so the label keeps its space and the
            // row layout does not shift.
            if (item.isEmpty()) {
                binding.type.visibility = View.INVISIBLE
            } else {
                binding.type.visibility = View.VISIBLE
                binding.type.text = item
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder {
            val binding = DataBindingUtil.inflate<ButtonPairBinding>(
                LayoutInflater.from(context),
                R.layout.item_flea_market_action,
                parent,
                false
            )
            return BaseDataBindingHolder<ButtonPairBinding>(binding.root)
        }

    }

    /**
     * Binds one comment and up to two reply previews, and puts a copy/report bubble on long press.
     */
    class CommentBinder(val onLoadUrlCallback: CommunityDetailAdapter.OnLoadUrlCallback) : ItemBinder<Any, BaseViewHolder>() {

        override fun convert(
            holder: BaseViewHolder,
            item: Any
        ) {
            val holder = holder as BaseDataBindingHolder<*>
            val item = item as CommunityCommentBean
            // A holder with no CommunityCommentBinding5 binding is skipped without error.
            val binding = (holder.dataBinding as CommunityCommentBinding5?) ?: return
            binding.comment = item
            binding.tagAuthor.text = "卖家"
            // Comment likes are always hidden in this list. The "commentLike" payload in
            // the payload convert hides the button again so a partial refresh cannot bring it back.
            binding.commentLikeButton.visibility = View.INVISIBLE
            binding.content.text = parseContent(item.content)
            // 15 makes every link kind in the comment text clickable
            val span = me.saket.bettermovementmethod.BetterLinkMovementMethod.linkify(15, binding.content)
            span.setOnLinkClickListener(CommentLinkClickListener(this, item))
            span.setOnLinkLongClickListener(CommentLinkLongClickListener.INSTANCE)
            // This binder can be attached to either detail adapter; if it is attached to any other
            // adapter, authorId is left as it was.
            val adapter = adapter
            if (adapter is CommunityDetailAdapter) {
                binding.authorId = adapter.authorId
            } else if (adapter is FleaMarketDetailAdapter) {
                binding.authorId = adapter.authorId
            }
            binding.executePendingBindings()
            // The author tag shows only when the commenter's objectId equals the comment's
            // communityUserId; a null user never matches unless communityUserId is also null.
            if (item.user?.objectId == item.communityUserId) {
                binding.tagAuthor.visible()
            } else {
                binding.tagAuthor.gone()
            }
            // The replies container is shown when at least one child reply exists, and hidden
            // completely otherwise.
            if (item.children.isEmpty()) {
                binding.commentRepliesLayout.visibility = View.GONE
            } else {
                binding.commentRepliesLayout.visibility = View.VISIBLE
            }
            // Only the first attached image is shown, even when a comment has several.
            if (item.images.isNotEmpty()) {
                displayImage(binding.contentImage, item.images[0].url)
            } else {
                binding.contentImage.gone()
            }
            // At most two replies are previewed: one child fills reply1 only, and two or more fill
            // reply1 and reply2. Unused slots and their images are hidden so a recycled row shows
            // no stale replies.
            if (item.children.isNotEmpty()) {
                val reply = item.children[0]
                binding.reply1.visible()
                setReplyText(
                    binding.reply1,
                    reply,
                    reply.user?.objectId == reply.communityUserId,
                    authorLabel = "卖家"
                )
                if (reply.images.isNotEmpty()) {
                    displayImage(binding.repy1Image, reply.images[0].url)
                } else {
                    binding.repy1Image.gone()
                }
            } else {
                binding.reply1.gone()
                binding.repy1Image.gone()
            }
            if (item.children.size > 1) {
                val reply = item.children[1]
                binding.reply2.visible()
                setReplyText(
                    binding.reply2,
                    reply,
                    reply.user?.objectId == reply.communityUserId,
                    authorLabel = "卖家"
                )
                if (reply.images.isNotEmpty()) {
                    displayImage(binding.repy2Image, reply.images[0].url)
                } else {
                    binding.repy2Image.gone()
                }
            } else {
                binding.reply2.gone()
                binding.repy2Image.gone()
            }
            // The listener is set again on each bind, so a recycled row always copies or reports
            // its current comment.
            binding.root.longClick {
                val popup = BubblePop(
                    context
                )
                popup.onItemClickListener = object : BubblePop.OnItemClickListener {
                    override fun onItemClick(
                        bubblePop: BubblePop,
                        str: String,
                        i: Int
                    ) {
                        // The action is picked by the label text, so these strings must match the
                        // ones passed to popup.show below exactly.
                        when (str) {
                            "复制" -> {
                                // Only the raw comment content is copied, not the parsed text
                                // shown on screen.
                                val cm =
                                    com.blankj.utilcode.util.Utils.getApp()
                                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                cm.setPrimaryClip(
                                    ClipData.newPlainText(
                                        "text",
                                        item.content
                                    )
                                )
                                // An exception from showing the toast is caught and printed, so it
                                // cannot escape the click handler; the copy has already happened
                                // by then.
                                try {
                                    ShowToast.show(
                                        "已复制到剪切板",
                                        ShowToast.Type.SUCCESS,
                                        isLong = false,
                                        gravity = ShowToast.Gravity.TOP
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            "举报" -> {
                                if (item != null) {
                                    val intent = Intent(
                                        popup.context,
                                        ArticleReportActivity::class.java
                                    )
                                    // The report screen receives the source type, the comment's
                                    // objectId as the target, and the comment content as its
                                    // title.
                                    intent.putExtra("fromType", "fleamarket")
                                    intent.putExtra("targetObjectId", item.objectId)
                                    intent.putExtra("title", item.content)
                                    popup.context.startActivity(intent)
                                }
                            }
                        }
                        bubblePop.dismiss()
                    }
                }
                // The bubble is anchored to the long-pressed view, and the list order sets the
                // order of the menu items.
                popup.show(it, listOf("复制", "举报"))

                // Returning true consumes the long press, so it is not also handled as a normal
                // click.
                true
            }
        }

        override fun convert(
            holder: BaseViewHolder,
            item: Any,
            payloads: MutableList<Any>
        ) {
            val holder = holder as BaseDataBindingHolder<*>
            val item = item as CommunityCommentBean
            // The base class runs first, and the like button is hidden again after it for a
            // "commentLike" payload.
            super.convert(holder, item, payloads)
            if(payloads.contains("commentLike")) {
                val binding = (holder.dataBinding as CommunityCommentBinding5?) ?: return
                binding.commentLikeButton.visibility = View.INVISIBLE
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder {
            val binding = DataBindingUtil.inflate<CommunityCommentBinding5>(
                LayoutInflater.from(context),
                R.layout.item_community_detail_comment,
                parent,
                false
            )
            return BaseDataBindingHolder<CommunityCommentBinding5>(binding.root)
        }

        /**
         * Shared by the comment image and both reply images: a null URL hides the view, and a
         * non-null URL loads it, shows it and makes a tap open a full preview.
         */
        fun displayImage(
            image: ImageView,
            url: String?
        ) {
            if (url != null) {
                image.loadUrl(url) { }
                image.visible()
                image.onClick {
                    val context2: Any = context
                    // The preview opens only when the binder's context is a FragmentActivity or a
                    // Fragment; for any other context, tapping the image does nothing.
                    when (context2) {
                        is FragmentActivity -> {
                            context2.supportFragmentManager.showImagePreview(
                                url,
                                "image"
                            )
                        }
                        is Fragment -> {
                            context2.parentFragmentManager.showImagePreview(
                                url,
                                "image"
                            )
                        }
                    }
                }
            } else {
                image.gone()
            }
        }


    }
}
