/*
 * Drives a multi-type community feed: every row in data is an AdapterItemValue, and its type
 * number picks one of the item binders registered in init. Posts are type 0 and the banner row is
 * type 1. Pages of posts arrive through loadMoreTransaction, addPageData or updateCommunityData,
 * which wrap them with wrapCommunityData and then move the load-more module to complete or end.
 * Taps in a post card change the post object in place, refresh the row with a "like" or "follow"
 * payload and launch the matching request in GlobalScope. Navigation, sharing, login prompts and
 * messages go to CommunityActionCallback, and currentUserId decides whether like and follow are
 * allowed.
 */
package com.taldavan.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import app.databinding.CommunityCardBinding3
import app.databinding.ItemImageTextBinding
import app.databinding.ItemDetailBinding
import app.databinding.UserInfoBinding
import app.databinding.RecommendBannerBinding
import com.taldavan.ext.recyclerview.convert
import com.taldavan.ext.onClick
import app.graphql.BannerAdQuery
import app.comment.graphql.Ads
import com.taldavan.graphql.type.SortType
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.pojo.UserInfo
import app.main.ui.adapter.AdapterItem
import app.main.ui.adapter.AdapterItem.AdapterItemValue
import app.community.vote.StockAdBinder
import app.community.vote.StockAdDetailsBinder
import com.taldavan.ui.fragment.share.ShareBottomSheetFragment
import com.taldavan.widget.XTLikeButton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.taldavan.ext.hide
import com.taldavan.ext.show
import com.taldavan.ext.binding
import com.taldavan.ext.hideLoading
import com.taldavan.ext.showEmpty
import com.taldavan.ext.BaseQuickAdapterExtLoadMoreTransactionClosure1x1
import com.taldavan.ui.activity.community.binder.SimilarBinderConvertClosure1x1x1
import com.taldavan.ext.loadImage

/**
 * followable is passed into each post card's convert call, loginAction goes to StockAdBinder, and
 * listener is exposed only through communityListener.
 */
open class BaseCommunityAdapter(
    val callback: CommunityActionCallback,
    private val followable: Boolean = true,
    private val loginAction: (() -> Unit)? = null,
    private val listener: CommunityListener? = null
) : AdapterItem(),
    ShareBottomSheetFragment.ShareSheetCallback,
    LoadMoreModule {

    /**
     * Load start and end hooks for the list page, reachable through communityListener.
     */
    interface CommunityListener {
        fun onLoadStart()
        fun onLoadEnd()
    }

    /**
     * Receives every action the adapter does not handle itself; each method gets the adapter as
     * its first argument, so one callback can serve several adapters.
     */
    interface CommunityActionCallback {
        fun onItemClick(baseCommunityAdapter: BaseCommunityAdapter, item: CommunityDataBean)
        fun onCommentClick(baseCommunityAdapter: BaseCommunityAdapter, item: CommunityDataBean)
        fun onNotLoggedIn(baseCommunityAdapter: BaseCommunityAdapter)
        fun onAvatarClick(baseCommunityAdapter: BaseCommunityAdapter, item: UserInfo)
        fun onError(baseCommunityAdapter: BaseCommunityAdapter, message: String)
        fun onMessage(baseCommunityAdapter: BaseCommunityAdapter, message: String)
        fun onShareClick(
            baseCommunityAdapter: BaseCommunityAdapter,
            item: CommunityDataBean,
            views: View
        )
        fun onBannerClick(baseCommunityAdapter: BaseCommunityAdapter, media: BannerAdQuery.Media)
    }

    /** 排序栏点击等由列表页处理的事件 */
    internal val communityListener: CommunityListener? get() = listener

    /**
     * Set to the total argument at the end of each loadMoreTransaction call, not to its offset
     * argument.
     */
    var loadOffset: Int = 0

    /**
     * Null means no user is logged in: like and follow taps then call onNotLoggedIn instead of
     * changing anything. It is also compared with a post author's objectId to ignore taps on one's
     * own avatar.
     */
    @JvmField
    var currentUserId: String? = null

    /**
     * The first number of each call must match the type put into AdapterItemValue for the row. For
     * example, wrapCommunityData tags posts with 0 and addBanners tags the banner row with 1. Type
     * 4 expects a List of UserInfo, 5 an Ads and 6 a SearchActionBean, as their convert methods
     * cast to these.
     */
    init {
        addItemBinder(0, CommunityBinder())
        addItemBinder(1, BannerBinder())
        addItemBinder(2, StockAdBinder(loginAction))
        addItemBinder(3, StockAdDetailsBinder())
        addItemBinder(4, UserListBinder())
        addItemBinder(5, SimilarBinder())
        addItemBinder(6, SearchActionBinder())
    }

    /**
     * With load more enabled, a non-empty page is appended, and an empty page only completes the
     * load. With it disabled, an empty page shows the empty view if the list has no rows, or else
     * hides loading. A non-empty page first runs removeAll with the clear predicate and a full
     * refresh, then appends, and ends paging when hasMore is false.
     */
    fun loadMoreTransaction(
        values: Collection<CommunityDataBean>,
        offset: Int,
        total: Int,
        hasMore: Boolean,
        allowRefresh: Boolean = false,
        emptyImageUrl: String? = null,
        emptyText: String? = null,
        keyword: String = ""
    ) {
        loadMoreModule.apply {
            if (isEnableLoadMore) {
                if (values.isNotEmpty()) {
                    wrapCommunityData(values)
                    if (hasMore) {
                        loadMoreComplete()
                    } else {
                        loadMoreEnd(allowRefresh)
                    }
                } else {
                    loadMoreComplete()
                }
            } else {
                if (values.isEmpty()) {
                    // Checks the rows already in the adapter, not the incoming page, so an empty
                    // page after earlier data does not replace the list with the empty view.
                    if (this@BaseCommunityAdapter.data.isEmpty()) {
                        this@BaseCommunityAdapter.showEmpty(
                            emptyImageUrl,
                            emptyText,
                            BaseQuickAdapterExtLoadMoreTransactionClosure1x1
                        )
                    } else {
                        this@BaseCommunityAdapter.hideLoading()
                        loadMoreComplete()
                    }
                } else {
                    if (values.isNotEmpty()) {
                        this@BaseCommunityAdapter.data.removeAll(BaseCommunityAdapterClearCommunityDataClosure)
                        // A full refresh follows the removal because removeAll on the backing list
                        // does not notify the RecyclerView by itself.
                        this@BaseCommunityAdapter.notifyDataSetChanged()
                    }
                    wrapCommunityData(values)
                    if (!hasMore) {
                        loadMoreEnd(allowRefresh)
                    }
                }
            }
            // Both fields are written on every path, including the empty-view path.
            this@BaseCommunityAdapter.loadOffset = total
            this@BaseCommunityAdapter.keyword = keyword
        }
    }

    var keyword: String = ""

    /** 下一页的页码 */
    var nextPage: Int = 1

    /** 下一页的游标 */
    var cursor: String? = null

    /**
     * 加入一页帖子: [isRefresh]时先移除原有的帖子(横幅等其他行保留); [hasNext]为false时结束加载更多
     */
    fun addPageData(
        values: List<CommunityDataBean>,
        currentPage: Int,
        hasNext: Boolean,
        isRefresh: Boolean
    ) {
        if (isRefresh) {
            data.removeAll(BaseCommunityAdapterClearCommunityDataClosure)
            notifyDataSetChanged()
        }
        wrapCommunityData(values)
        this.nextPage = currentPage + 1
        if (hasNext) {
            loadMoreModule.loadMoreComplete()
        } else {
            loadMoreModule.loadMoreEnd()
        }
    }

    /**
     * 加入一页帖子, 第一页(页码0)替换原有的帖子; 记下下一页的页码和游标, 列表为空时显示空提示
     */
    fun updateCommunityData(
        values: List<CommunityDataBean>,
        currentPage: Int = 0,
        nextPage: Int = currentPage + 1,
        loadState: Boolean = true,
        startCursor: String? = null,
        nextCursor: String? = null,
        emptyMessage: String? = null,
        emptyLottieFilePath: String? = null
    ) {
        // The refresh flag is true only for page 0, and loadState is used as hasNext. For example,
        // currentPage 0 with loadState false replaces the posts, appends the new ones and ends
        // load more.
        addPageData(values, currentPage, loadState, currentPage == 0)
        // Overwrites the currentPage + 1 that addPageData just stored; with the default argument
        // the two values are the same.
        this.nextPage = nextPage
        cursor = nextCursor
        // Runs after the page is added, so the empty view appears only when the adapter still has
        // no rows at all.
        if (data.isEmpty()) {
            showEmpty(emptyMessage, emptyLottieFilePath)
        }
    }

    /** 以[banners]替换列表顶部的横幅 */
    fun setBannerAds(banners: List<BannerAdQuery.Media>) {
        // Casts every row to AdapterItemValue, so all rows must be wrapped. Only the first type 1
        // row is replaced; if none exists, a new one is inserted.
        val index = data.indexOfFirst { (it as AdapterItemValue<*>).type == 1 }
        if (index >= 0) {
            setData(index, AdapterItemValue(1, banners))
        } else {
            addBanners(banners)
        }
    }


    /**
     * Binds a post card (type 0). The child view ids registered in init are the ones that reach
     * onChildClick; a tap anywhere else on the card goes to onClick.
     */
    inner class CommunityBinder : ItemBinder<Any, BaseViewHolder>() {
        /**
         * Shared by every post row of this binder, so the one-second guard below applies across
         * posts, not per post.
         */
        var lastClickTime = 0L
        init {
            addChildClickViewIds(
                R.id.avatarImageView,
                R.id.likeBtn,
                R.id.followBtn,
                R.id.followedBtn,
                R.id.shareBtn,
                R.id.commentBtn
            )
        }

        override fun onChildClick(
            holder: BaseViewHolder,
            view: View,
            data: Any,
            position: Int
        ) {
            val item = data as CommunityDataBean
            when (view.id) {
                R.id.likeBtn -> {
                    val current = System.currentTimeMillis()
                    LogUtils.log(6, "click---->", (current - lastClickTime).toString())
                    // Ignores a second tap within 1000 ms. For example, taps at t=0 and t=600 ms
                    // keep only the first; a tap at t=1200 ms goes through.
                    if (current - lastClickTime < 1000) {
                        return
                    }

                    // The time is stored before the login check, so a tap while logged out also
                    // starts the one-second window.
                    lastClickTime = System.currentTimeMillis()
                    if (currentUserId == null) {
                        callback.onNotLoggedIn(this@BaseCommunityAdapter)
                        return
                    }
                    val likeBtn = view as XTLikeButton
                    // The count and flag change locally at once, without waiting for the launched
                    // request; the "like" payload then redraws only the count and state.
                    if (!item.isLike) {
                        // like it
                        likeBtn.updateLikeState(true, true)
                        // 点赞
                        GlobalScope.launch(block = BaseCommunityAdapterCommunityBinderLikeClosure(item))
                        item.likeCount = item.likeCount.plus(1)
                        item.isLike = true
                    } else {
                        //取消点赞
                        GlobalScope.launch(block = BaseCommunityAdapterCommunityBinderUnlikeClosure(item))
                        item.likeCount = item.likeCount - 1
                        item.isLike = false
                        adapter.notifyItemChanged(position, "like")
                        return
                    }

                    adapter.notifyItemChanged(position, "like")
                }
                R.id.followBtn, R.id.followedBtn -> {
                    if (currentUserId == null) {
                        callback.onNotLoggedIn(this@BaseCommunityAdapter)
                        return
                    }
                    // Posts without a user ignore follow taps.
                    val user = item.user ?: return
                    if (view.id == R.id.followBtn) {
                        // follow it
                        user.isFollowing = true
                        // Sets the flag first so notifyUser copies it to every post by the same
                        // author before the request starts.
                        notifyUser(user)
                        GlobalScope.launch(block = BaseCommunityAdapterCommunityBinderFollowClosure(this, user))
                    } else {
                        //取消关注
                        user.isFollowing = false
                        notifyUser(user)
                        GlobalScope.launch(block = BaseCommunityAdapterCommunityBinderUnfollowClosure(this, user))
                    }

                }
                R.id.shareBtn -> {
                    callback.onShareClick(
                        this@BaseCommunityAdapter,
                        item,
                        view.parent as View
                    )
                }

                // 头像点击
                R.id.avatarImageView -> {
                    val user = item.user ?: return
                    // Tapping one's own avatar does nothing.
                    if (user.objectId == currentUserId) {
                        return
                    }
                    callback.onAvatarClick(this@BaseCommunityAdapter, user)
                }

                R.id.commentBtn -> {
                    callback.onCommentClick(this@BaseCommunityAdapter, item)
                }
                else -> {

                }
            }
        }

        override fun onClick(
            holder: BaseViewHolder,
            view: View,
            data: Any,
            position: Int
        ) {
            // Any tap on the card outside the registered child views opens the post through the
            // callback.
            val item = data as CommunityDataBean
            callback.onItemClick(this@BaseCommunityAdapter, item)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val dataBinding: ViewDataBinding =
                DataBindingUtil.inflate<CommunityCardBinding3>(
                    LayoutInflater.from(context),
                    R.layout.item_community,
                    parent,
                    false
                )
            // The view holder wraps the binding, so both convert methods can cast the holder back
            // and reach the CommunityCardBinding3.
            return BaseDataBindingViewHolder(dataBinding)
        }

        override fun convert(holder: BaseViewHolder, data: Any) {
            val holder: BaseDataBindingViewHolder<*> = holder as BaseDataBindingViewHolder<*>
            val data: CommunityDataBean = data as CommunityDataBean
            val binding: CommunityCardBinding3 = holder.dataBinding as CommunityCardBinding3

            binding.convert(data, currentUserId, followable)

            // Only the first video is bound; a post without videos never calls setDataSource.
            var videos = data.videos.takeIf {
                it.isNotEmpty()
            }
            videos?.let {
                val videos = it.firstOrNull()
                if (videos != null) {
                    val id = videos.objectId
                    if (id != null) {
                        binding.videoView.setDataSource(
                            id,
                            videos.coverImageUrl,
                            addCacheKeyTag = "_item_" + holder.absoluteAdapterPosition.toString()
                        )
                    }
                }
            }

            binding.contentView.apply {
                setLinkClickListener(
                    LinkClickAdapter(
                        this@CommunityBinder,
                    )
                )
                // The link listener is set before the text, so links in the content already have a
                // handler when they are laid out.
                setContent(data.contentStyleText.toString())
            }
            binding.likeBtn.setCount(data.likeCount)
            binding.likeBtn.updateLikeState(data.isLike)
            Glide.with(binding.avatarImage).load(data.user?.level?.icon ?: "")
                .into(binding.coverImage)
        }

        override fun convert(
            holder: BaseViewHolder,
            data: Any,
            payloads: List<Any>
        ) {
            val holder: BaseDataBindingViewHolder<*> = holder as BaseDataBindingViewHolder<*>
            val data: CommunityDataBean = data as CommunityDataBean
            val binding: CommunityCardBinding3 = holder.dataBinding as CommunityCardBinding3

            // With no payload the full convert runs through super; with payloads only the named
            // parts are redrawn, and the rest of the card stays as it is.
            if (payloads.isEmpty()) {
                super.convert(holder, data, payloads)
                return
            }
            if (payloads.contains("follow")) {
                // Shows exactly one of the two follow buttons, according to the user's current
                // isFollowing, which notifyUser has already updated.
                data.user?.let {
                    if (it.isFollowing) {
                        binding.followBtn.hide()
                        binding.followedBtn.show()
                    } else {
                        binding.followBtn.show()
                        binding.followedBtn.hide()
                    }
                }
            }

            if (payloads.contains("like")) {
                binding.likeBtn.let {
                    // The state is reset only when the post is not liked, because a like tap
                    // already set and animated the button itself; the count is always refreshed.
                    if (!data.isLike)
                        it.updateLikeState(data.isLike, false)
                    it.setCount(data.likeCount)
                }
            }
        }
    }

    /**
     * Binds a sort row (type 6). The text and icon follow the SortType, and the click goes to
     * SearchActionClickAdapter with the item.
     */
    inner class SearchActionBinder : ItemBinder<Any, BaseViewHolder>() {
        val parentAdapter: BaseCommunityAdapter get() = this@BaseCommunityAdapter

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val dataBinding = ItemImageTextBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return BaseDataBindingHolder<ItemImageTextBinding>(dataBinding.root)
        }

        override fun convert(holder: BaseViewHolder, data: Any) {
            val holder: BaseDataBindingHolder<*> = holder as BaseDataBindingHolder<*>
            val item = data as SearchActionBean
            (holder.dataBinding as ItemImageTextBinding?)?.apply {
                primaryText.text = item.title
                // Only CREATED_AT gets the time-sort label and icon; every other SortType shows
                // the combined-sort label and icon.
                if (item.type == SortType.CREATED_AT) {
                    secondaryText.text = "时间排序"
                    imageView.setBackgroundResource(R.drawable.ic_sort_time)
                } else {
                    secondaryText.text = "综合排序"
                    imageView.setBackgroundResource(R.drawable.ic_sort_all)
                }
                container.setOnClickListener(SearchActionClickAdapter(this@SearchActionBinder, item))
            }
        }

    }

    /**
     * Row value for SearchActionBinder: the title is shown as the primary text, and type chooses
     * the sort label and icon.
     */
    data class SearchActionBean(var title: String, var type: SortType)

    /**
     * Binds a row (type 4) that holds a horizontal preview of a user list inside a nested
     * RecyclerView.
     */
    inner class UserListBinder : ItemBinder<Any, BaseViewHolder>() {
        val parentAdapter: BaseCommunityAdapter get() = this@BaseCommunityAdapter

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder {
            return BaseViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.item_search_all_result_user_list, parent, false)
            )
        }

        override fun convert(holder: BaseViewHolder, data: Any) {
            val list = data as List<UserInfo>
            holder.getView<RecyclerView>(R.id.recyclerView)?.apply {
                // A new UserAdapter is built on each bind, so a recycled row never keeps the
                // previous list or footer.
                val adapter = UserAdapter()

                // Shows at most four users. A footer is added when the list has five or more; for
                // example, seven users give four items plus the footer, and four users give no
                // footer.
                adapter.addData(list.take(4))
                if (list.isNotEmpty() && list.size >= 5){
                    val footer =  LayoutInflater.from(this@UserListBinder.context)
                        .inflate(
                            R.layout.item_search_all_result_user_list_footer,
                            null, false
                        )
                    footer.onClick(
                        block = BaseCommunityAdapterUserListBinderConvertInlinedLetLambda1(this@UserListBinder, list)
                    )
                    adapter.addFooterView(
                        footer,
                        orientation = LinearLayout.HORIZONTAL
                    )
                }

                this.adapter = adapter
            }
        }


        /**
         * Inner class of UserListBinder, so parentBinder, and through it the outer adapter, can be
         * reached from the click blocks.
         */
        inner class UserAdapter :
            BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.item_search_all_result_user),
            LoadMoreModule {
            val parentBinder: UserListBinder get() = this@UserListBinder

            override fun convert(holder: BaseViewHolder, item: UserInfo) {
                // Rows whose view has no UserInfoBinding are left unbound.
                holder.getBinding<UserInfoBinding>()?.let {
                    it.user = item
                    it.executePendingBindings()
                    it.root.onClick(
                        block = BaseCommunityAdapterUserListBinderUserAdapterConvertInlinedLetLambda1(this, item)
                    )

                }
            }

        }
    }

    /**
     * Nested, not inner, so it has no reference to the outer adapter, and its click block receives
     * only the binder and the Ads item.
     */
    class SimilarBinder : ItemBinder<Any, BaseViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder {
            val dataBinding = ItemDetailBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return BaseDataBindingHolder<ItemDetailBinding>(dataBinding.root)
        }

        override fun convert(holder: BaseViewHolder, data: Any) {
            val holder: BaseDataBindingHolder<*> = holder as BaseDataBindingHolder<*>
            val item = data as Ads
            (holder.dataBinding as ItemDetailBinding?)?.apply {
                // An empty or null mediaUrl leaves the image unloaded.
                item.mediaUrl?.let {
                    if (it.isEmpty()) {
                        return@let
                    }
                    item.mediaUrl?.let { it1 ->
                        img.loadImage(it1, SimilarBinderConvertClosure1x1x1)
                    }
                }
                // Strips every " <br />" sequence from the title; a null title sets the text to
                // null.
                title.text = item.title?.replace(" <br />", "")
                desc.text = item.subtitle.toString()
                // Hides the subtitle view when it is null or empty, so the "null" text that
                // toString gives for a null subtitle is never visible.
                if (item.subtitle.isNullOrEmpty()) {
                    desc.visibility = View.GONE
                } else {
                    desc.visibility = View.VISIBLE
                }
                root.onClick(
                    block = BaseCommunityAdapterSimilarBinderConvertInlinedLetLambda1(this@SimilarBinder, item)
                )
                // Prefixes the latest price with the yuan sign; a null price shows as "¥null".
                newPrice.text = "¥${item.latestPrice}"
            }
        }
    }

    /**
     * Binds the banner row (type 1), whose value is the list of BannerAdQuery.Media.
     */
    inner class BannerBinder : ItemBinder<Any, BaseViewHolder>() {
        val parentAdapter: BaseCommunityAdapter get() = this@BaseCommunityAdapter

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder {
            return BaseViewBindingViewHolder(
                RecommendBannerBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        }

        /**
         * Stops the banner while the row is off screen and starts it again when the row is
         * attached.
         */
        override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
            val holder: BaseViewBindingViewHolder<*> = holder as BaseViewBindingViewHolder<*>
            val binding: RecommendBannerBinding = holder.binding as RecommendBannerBinding
            binding.bannerTop.stop()
        }

        override fun onViewAttachedToWindow(holder: BaseViewHolder) {
            val holder: BaseViewBindingViewHolder<*> = holder as BaseViewBindingViewHolder<*>
            val binding: RecommendBannerBinding = holder.binding as RecommendBannerBinding
            binding.bannerTop.play()
        }

        override fun convert(holder: BaseViewHolder, data: Any) {
            val holder: BaseViewBindingViewHolder<*> = holder as BaseViewBindingViewHolder<*>
            val data: List<BannerAdQuery.Media> = data as List<BannerAdQuery.Media>
            val binding: RecommendBannerBinding = holder.binding as RecommendBannerBinding

            binding.bannerTop.setBannerAd(data)
            // The listener is set again on each bind, with the binder passed in so the click can
            // reach the adapter's callback.
            binding.bannerTop.onBannerItemClickListener =
                BannerClickAdapter(
                    this@BannerBinder
                )
        }

        override fun convert(
            holder: BaseViewHolder,
            data: Any,
            payloads: List<Any>
        ) {
            val holder: BaseViewBindingViewHolder<*> = holder as BaseViewBindingViewHolder<*>
            val binding: RecommendBannerBinding = holder.binding as RecommendBannerBinding

            // Lets the list page start or stop the banner through notifyItemChanged with a "play"
            // or "stop" payload, without binding the media again.
            if (payloads.contains("play")) {
                binding.bannerTop.play()
            }
            if (payloads.contains("stop")) {
                binding.bannerTop.stop()
            }
        }

    }

    /**
     * Tags each post with type 0 and appends it after the existing rows.
     */
    fun wrapCommunityData(data: Collection<CommunityDataBean>) {
        addData(data.map { AdapterItemValue(0, it) })
    }

    // Copies the follow state of the given user to every post written by that user
    open fun notifyUser(
        user: UserInfo,
        notify: (position: Int, payload: String) -> Unit = BaseCommunityAdapterNotifyUserClosure(this)
    ) {
        // Compares authors by objectId. Rows whose value is not a CommunityDataBean are skipped,
        // and every row must be an AdapterItemValue or the cast fails.
        data.forEachIndexed { index, item ->
            val value = (item as AdapterItemValue<*>).value
            if (value is CommunityDataBean) {
                value.let {
                    if (it.user?.objectId == user.objectId) {
                        it.user!!.isFollowing = user.isFollowing
                        // The data index is shifted by one when a header is present, because
                        // adapter positions count the header. For example, data index 3 is
                        // notified at position 4.
                        var offset = if (hasHeaderLayout()) {
                            1
                        } else 0
                        notify(
                            index + offset,
                            "follow"
                        )
                    }
                }

            }
        }
    }

    /**
     * An empty collection adds nothing. Otherwise the banner row goes to the top, by appending
     * when the list is empty and inserting at 0 when it is not.
     */
    fun addBanners(data: Collection<BannerAdQuery.Media>) {
        if (data.isEmpty()) {
            return
        }
        LogUtils.a("Banners $data")
        if (this.data.size == 0) {
            this@BaseCommunityAdapter.addData(AdapterItemValue(1, data))
        } else {
            this@BaseCommunityAdapter.addData(
                0,
                AdapterItemValue(1, data)
            )
        }
    }

    /**
     * The full refresh is needed because convert passes currentUserId to each card, for example to
     * its follow buttons.
     */
    open fun setCurrentUserId(id: String?) {
        currentUserId = id
        if (data.isNotEmpty()) {
            notifyDataSetChanged()
        }
    }

    override fun onWriteAgain(data: CommunityDataBean) {
        TODO("Not yet implemented")
    }

    /**
     * Finds the first post with the same objectId and marks it collected. No row is redrawn, and
     * the success message is sent only when a match is found.
     */
    override fun onShareBottomSheetAddToCollections(data: CommunityDataBean) {
        this.data.firstOrNull { ((it as AdapterItemValue<*>).value as? CommunityDataBean)?.objectId == data.objectId }
            ?.let {
                val newItem = (it as AdapterItemValue<*>).value as CommunityDataBean
                newItem.isCollected = true
                callback.onMessage(this, context.getString(R.string.succeed))
            }
    }

    /**
     * Same lookup as above, but clears the collected flag.
     */
    override fun onShareBottomSheetRemovedFromCollections(data: CommunityDataBean) {
        this.data.firstOrNull { ((it as AdapterItemValue<*>).value as? CommunityDataBean)?.objectId == data.objectId }
            ?.let {
                val newItem = (it as AdapterItemValue<*>).value as CommunityDataBean
                newItem.isCollected = false
                callback.onMessage(this, context.getString(R.string.succeed))
            }
    }

    /**
     * A null message is dropped without calling the callback.
     */
    override fun onShareBottomSheetMessage(data: CommunityDataBean, message: String?) {
        message?.let {
            callback.onMessage(this, message)
        }
    }

    override fun onShareBottomSheetErrorMessage(data: CommunityDataBean, message: String?) {
        message?.let {
            callback.onError(this, it)
        }
    }

    /**
     * Removes the first post row with the same objectId. The success message is sent whether or
     * not a row was found.
     */
    override fun onShareBottomSheetDelete(data: CommunityDataBean) {
        val index = this.data.indexOfFirst {
            ((it as? AdapterItemValue<*>)?.value as? CommunityDataBean)?.objectId == data.objectId
        }
        if (index >= 0) remove(
            index
        )
        callback.onMessage(this, "删除成功")
    }

    override fun blockUser() {
    }
}
