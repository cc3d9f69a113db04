/*
 * Builds the detail screen of a flea-market post out of typed rows in one multi-type list. The
 * init block maps each row type number to a binder, so each item handed to the adapter must carry
 * one of those numbers: 1 for the author header, 6 for comments, 12 for price and 13 for the
 * action row, among others. Comment rows read the adapter's currentUserId while binding, so that
 * field should be set before rows are bound. Clicks on the registered child view ids are routed to
 * the adapter's child click listener.
 */
package app.community

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taldavan.R
import com.taldavan.manager.AuthManager
import com.taldavan.pojo.CommunityCommentBean
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.activity.fleamarket.FleaMarketDetailAdapterCommentBinderConvertInlinedLetLambda5
import com.taldavan.ui.activity.fleamarket.FleaMarketDetailAdapterCommentBinderDisplayImageClosure1x1
import com.taldavan.ui.activity.fleamarket.FleaMarketDetailAdapterCommentBinderDisplayImageInlinedLetLambda1
import com.taldavan.ui.adapter.ItemBinder
import app.databinding.ButtonPairBinding
import app.databinding.CommunityCommentBinding5 as CommunityCommentBinding
import app.databinding.ItemInfoBinding2
import app.databinding.UserProfileBinding
import app.main.ui.adapter.AdapterItem
import app.community.detail.CommunityDetailAdapter
import app.community.vote.SimilarBinder
import app.community.vote.TitleBinder
import com.taldavan.utils.ext.view.formatText
import com.chad.library.adapter.base.module.LoadMoreModule
import com.blankj.utilcode.util.TimeUtils
import com.taldavan.ext.hide
import com.taldavan.ext.onClick
import com.taldavan.ext.show
import com.taldavan.ext.loadImage

class FleaMarketDetailAdapter(
        private val loadUrlCallback: CommunityDetailAdapter.UrlLoadCallback,
        private val itemChildClickListener: (CommunityCommentBean) -> Unit
) : AdapterItem(), LoadMoreModule {

    /**
     * Read by CommentBinder when it binds each comment and copied into the row's nickname
     * variable; it stays null, and so binds null, until a caller assigns it.
     */
    var currentUserId: String? = null

    init {
        // Falls back to an empty string when no user info is cached, so HeadBinder receives a
        // non-null id.
        val userId = AuthManager.getInstance().cachedUserInfo?.objectId ?: ""
        // Each number is the row type an item must carry to be drawn by that binder; the header
        // binder gets isSelf false, so its follow buttons are hidden.
        addItemBinder(1, HeadBinder(userId, false))
        addItemBinder(3, CommunityDetailAdapter.MomentBinder(loadUrlCallback))
        addItemBinder(4, CommunityDetailAdapter.ContentImageBinder())
        addItemBinder(6, CommentBinder(loadUrlCallback, itemChildClickListener))
        addItemBinder(8, TitleBinder())
        addItemBinder(9, SimilarBinder())
        addItemBinder(12, PriceBinder())
        addItemBinder(13, ActionBinder())
        // Views with these ids forward their clicks to the adapter's item-child click listener,
        // which receives the clicked view and its position.
        addChildClickViewIds(
                R.id.likeBtn, R.id.shareBtn, R.id.headImageView, R.id.followedBtn,
                R.id.followBtn, R.id.imageView, R.id.commentLikeButton,
                R.id.replyBtn, R.id.avatarImageView,
                R.id.commentRepliesLayout, R.id.deleteBtn, R.id.report
        )
        // allocated but never kept
        ArrayList<Any>()
    }

    /**
     * Binds one top-level comment row: text with clickable links, an optional first image, an
     * author tag, and an inline list of up to two replies that can be expanded to show all of
     * them.
     */
    class CommentBinder(
            val loadUrlCallback: CommunityDetailAdapter.UrlLoadCallback,
            val itemChildClickListener: (CommunityCommentBean) -> Unit
    ) : ItemBinder<CommunityCommentBean, BaseDataBindingHolder<CommunityCommentBinding>>() {

        /**
         * Partial rebind: when the payload list contains "commentLike", only the like button is
         * touched, and it is made invisible to match the full bind.
         */
        override fun convert(holder: BaseDataBindingHolder<CommunityCommentBinding>, data: CommunityCommentBean, payloads: List<Any>) {
            super.convert(holder, data, payloads)
            if (payloads.contains("commentLike")) {
                val binding = holder.dataBinding
                binding?.commentLikeButton?.visibility = View.INVISIBLE
            }
        }

        override fun convert(holder: BaseDataBindingHolder<CommunityCommentBinding>, data: CommunityCommentBean) {
            val binding = holder.dataBinding
            if (binding != null) {
                // comment and nickname are set first and flushed by executePendingBindings below,
                // so the manual visibility changes after that call are applied on top of the bound
                // values.
                binding.comment = data
                binding.tagAuthor.text = "卖家"
                binding.commentLikeButton.visibility = View.INVISIBLE
                // The text is set before linkify, which marks the links of the text the view holds.
                binding.contentText.text = formatText(data.content)
                // 15 == Linkify.ALL
                val linkMethod = me.saket.bettermovementmethod.BetterLinkMovementMethod.linkify(15, binding.contentText)
                linkMethod.setOnLinkClickListener(CommentLinkListener(this, data))
                linkMethod.setOnLinkLongClickListener(NoOpTextListener)
                // The concrete adapter type is checked to pick up currentUserId; under any other
                // adapter the nickname keeps whatever value the binding already had.
                if (adapter is CommunityDetailAdapter) {
                    binding.nickname = (adapter as CommunityDetailAdapter).currentUserId
                } else if (adapter is FleaMarketDetailAdapter) {
                    binding.nickname = (adapter as FleaMarketDetailAdapter).currentUserId
                }
                binding.executePendingBindings()
                // The author tag is shown only when the commenter's objectId equals the post
                // owner's id stored on the comment.
                if (data.user?.objectId == data.communityUserId) {
                    binding.tagAuthor.show()
                } else {
                    binding.tagAuthor.hide()
                }
                // With no replies the whole replies area is gone, and the child list below is left
                // untouched for this bind.
                if (data.children.isEmpty()) {
                    binding.commentRepliesLayout.visibility = View.GONE
                } else binding.commentRepliesLayout.visibility = View.VISIBLE
                // Only the first image is shown; a first image with a null url hides the view, the
                // same as an empty image list.
                if (data.images.isNotEmpty()) {
                    val imageView = binding.contentImage
                    data.images[0].url?.let {
                        imageView.loadImage(it, FleaMarketDetailAdapterCommentBinderDisplayImageClosure1x1)
                        imageView.show()
                        imageView.onClick(block = FleaMarketDetailAdapterCommentBinderDisplayImageInlinedLetLambda1(it, this, imageView))
                    } ?: run { imageView.hide() }

                } else {
                    binding.contentImage.hide()
                }
                if (data.children.isNotEmpty()) {
                    // A fresh reply adapter is created on every bind, so a recycled row does not
                    // keep the replies of an earlier comment; it gets the commenter's objectId, or
                    // an empty string when the user or the id is null.
                    val childCommentAdapter = CommunityDetailAdapter.ChildCommentAdapter(data.user?.objectId
                            ?: "")
                    binding.childList.layoutManager = LinearLayoutManager(context)
                    binding.childList.adapter = childCommentAdapter
                    childCommentAdapter.setOnItemChildClickListener(ReplyAvatarClickListener(childCommentAdapter, this, data))
                    // Tapping any reply row reports the parent comment, not the reply, to
                    // itemChildClickListener.
                    childCommentAdapter.setOnItemClickListener { _, _, _ ->
                        itemChildClickListener(data)
                    }
                    // Starts with at most two replies: 5 children show 2 and leave replyAllBtn
                    // visible, while 2 children show both and the size check below hides the
                    // button.
                    childCommentAdapter.setList(data.children.take(2).toList())
                    // Expanding swaps in the full reply list and hides the button; rebinding the
                    // row collapses it back to two.
                    binding.replyAllBtn.setOnClickListener {
                        childCommentAdapter.setList(data.children)
                        binding.replyAllBtn.hide()
                    }
                    if (childCommentAdapter.data.size == data.children.size) {
                        binding.replyAllBtn.hide()
                    } else
                        binding.replyAllBtn.show()
                }
                binding.root.onClick(block = FleaMarketDetailAdapterCommentBinderConvertInlinedLetLambda5(this, data))
            }
        }

        /**
         * Inflates without attaching to the parent, which leaves attachment to the RecyclerView,
         * and wraps the root so that holder.dataBinding can return the binding.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<CommunityCommentBinding> {
            val binding = DataBindingUtil.inflate<CommunityCommentBinding>(
                    LayoutInflater.from(context),
                    R.layout.item_community_detail_comment,
                    parent,
                    false
            )
            return BaseDataBindingHolder(binding.root)
        }

    }

    /**
     * Binds the post header: the author, the userId passed in as the binding's name, and an info
     * line of a date plus an optional location. With isSelf false both follow buttons become
     * invisible but keep their space in the layout.
     */
    class HeadBinder(var userId: String, var isSelf: Boolean)
        : ItemBinder<HeadDataBean, BaseDataBindingHolder<UserProfileBinding>>() {

        override fun convert(holder: BaseDataBindingHolder<UserProfileBinding>, data: HeadDataBean) {
            holder?.dataBinding?.apply {
                // createdAt is in seconds: it is multiplied by 1000 into the milliseconds
                // TimeUtils expects, then formatted as year-month-day.
                val date = TimeUtils.millis2String(data.createdAt * 1000, "yyyy-MM-dd")
                user = data.user
                name = userId
                executePendingBindings()
                if (!isSelf) {
                    followBtn.visibility = View.INVISIBLE
                    followedBtn.visibility = View.INVISIBLE
                }
                // With an empty location only the date is shown; otherwise the location is
                // appended after a separator and a fixed prefix.
                val formatDate = if (data.location.isEmpty()) {
                    "$date"
                } else {
                    "$date · 发布于${data.location}"
                }

                info.text = formatDate
            }
        }

        /**
         * An empty payload list means a full rebind, which is delegated to super. With the "head"
         * payload only user and the info line are refreshed, and the time is shown as a relative
         * span from now instead of a fixed date; name is not reset. Any other payload changes
         * nothing.
         */
        override fun convert(holder: BaseDataBindingHolder<UserProfileBinding>, data: HeadDataBean, payloads: List<Any>) {
            if (payloads.isEmpty()) {
                super.convert(holder, data, payloads)
                return
            }
            if (payloads.contains("head")) {
                holder.dataBinding?.apply {
                    user = data.user
                    val date = TimeUtils.getFriendlyTimeSpanByNow(data.createdAt * 1000)
                    executePendingBindings()

                    if (!isSelf) {
                        followBtn.visibility = View.INVISIBLE
                        followedBtn.visibility = View.INVISIBLE
                    }
                    val formatDate = if (data.location.isEmpty()) {
                        "$date"
                    } else {
                        "$date · 发布于${data.location}"
                    }
                    info.text = formatDate// 更新 View
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<UserProfileBinding> {
            val binding: UserProfileBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_community_detail_head2, parent, false)
            return BaseDataBindingHolder(binding.root)

        }
    }

    /**
     * Header row data; createdAt is in seconds, and location may be empty, which leaves it out of
     * the info line.
     */
    data class HeadDataBean(val createdAt: Long, val user: UserInfo?, val location: String)

    /**
     * Hands the whole price model to the layout's info variable and flushes it at once, so the row
     * shows the current values before it is drawn.
     */
    class PriceBinder : ItemBinder<FleaMarketPriceBinderModel, BaseDataBindingHolder<ItemInfoBinding2>>() {
        override fun convert(holder: BaseDataBindingHolder<ItemInfoBinding2>, data: FleaMarketPriceBinderModel) {
            holder.dataBinding?.apply {
                info = data
                executePendingBindings()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<ItemInfoBinding2> {
            val binding: ItemInfoBinding2 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_flea_market_price, parent, false)
            return BaseDataBindingHolder(binding.root)
        }
    }

    /**
     * Row whose data is the label text for the type view; an empty string hides that view with
     * INVISIBLE, so the row keeps its layout size.
     */
    class ActionBinder : ItemBinder<String, BaseDataBindingHolder<ButtonPairBinding>>() {
        override fun convert(holder: BaseDataBindingHolder<ButtonPairBinding>, data: String) {
            holder.dataBinding?.apply {
                executePendingBindings()
                if (data.isEmpty()) {
                    type.visibility = View.INVISIBLE
                } else {
                    type.visibility = View.VISIBLE
                    type.text = data
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<ButtonPairBinding> {
            val binding: ButtonPairBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_flea_market_action, parent, false)
            return BaseDataBindingHolder(binding.root)
        }
    }

    data class FleaMarketPriceBinderModel(@JvmField val price: String, @JvmField val isFree: Boolean, @JvmField val isNew: Boolean)
}
