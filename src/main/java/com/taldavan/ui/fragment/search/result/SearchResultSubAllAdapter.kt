/*
 * Drives a mixed search-result list in which every row is an AdapterItemValue whose type key picks
 * one of three binders: a community post, a single user, or a horizontal strip of users. Post rows
 * are drawn by CommunityBinder, which chooses a cover, single-image or grid layout and passes
 * clicks to the SearchResultCallback. Like changes come back through notifyLike as a "like"
 * payload that redraws only the like button. loadMoreTransaction brings in pages of posts, and the
 * share-sheet callbacks find posts by objectId to delete them or flip their collected flag.
 */
package com.taldavan.ui.fragment.search.result

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.taldavan.R
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.adapter.BaseDataBindingViewHolder
import com.taldavan.ui.adapter.ItemBinder
import com.taldavan.ui.fragment.share.ShareBottomSheetFragment
import androidx.appcompat.app.AppCompatActivity as BaseActivity
import app.main.ui.adapter.AdapterItem
import app.main.ui.adapter.AdapterItem.AdapterItemValue
import app.databinding.UserInfoBinding
import app.databinding.AliyunPlayBinding4
import app.databinding.UserInfoHeaderBinding
import com.taldavan.ext.onClick as clickThrottle
import com.taldavan.ext.startUserInfo as toUserProfile
import com.taldavan.ext.gone
import com.taldavan.ext.visible
import com.taldavan.ext.binding
import com.taldavan.ext.hideLoading
import com.taldavan.ext.showEmpty
import com.taldavan.ext.loadImage
/**
 * The adapter is also the share sheet's callback, so delete and collection results from the sheet
 * act directly on this adapter's rows.
 */
class SearchResultSubAllAdapter(val host: BaseActivity?, val callback: SearchResultCallback) :
    AdapterItem(), LoadMoreModule, ShareBottomSheetFragment.ShareSheetCallback {

    /**
     * The host implements this interface; every method takes the adapter so that one host can
     * serve several adapters.
     */
    interface SearchResultCallback {
        val viewModel: SearchResultContainerViewModel

        fun onUserClick(adapter: SearchResultSubAllAdapter, user: UserInfo)
        fun onCommunityClick(adapter: SearchResultSubAllAdapter, bean: CommunityDataBean)
        fun onLikeCommunity(
            adapter: SearchResultSubAllAdapter,
            position: Int,
            bean: CommunityDataBean
        )

        fun onShareClick(adapter: SearchResultSubAllAdapter, bean: CommunityDataBean)

        fun showMessage(adapter: SearchResultSubAllAdapter, message: String)

        fun showError(adapter: SearchResultSubAllAdapter, message: String)
    }

    /**
     * Copied into each post binding when the row is bound, and compared with the author on avatar
     * clicks; rows already on screen keep the old value until they are bound again.
     */
    var currentUserId: String? = null

    /**
     * Binds rows of type 0, whose value must be a CommunityDataBean; the casts in convert and
     * onChildClick throw on anything else.
     */
    inner class CommunityBinder : ItemBinder<Any, BaseViewHolder>() {
        val parentAdapter: SearchResultSubAllAdapter get() = this@SearchResultSubAllAdapter

        init {
            // Only these three child ids reach onChildClick; a tap anywhere else on the row goes
            // to the root click set in convert.
            addChildClickViewIds(
                R.id.likeBtn,
                R.id.shareBtn,
                R.id.avatarImageView
            )
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): BaseViewHolder = BaseDataBindingViewHolder(
            AliyunPlayBinding4.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )

        override fun convert(holder: BaseViewHolder, item: Any) {
            holder as BaseDataBindingViewHolder<*>
            val bean = item as CommunityDataBean
            val binding = holder.binding<AliyunPlayBinding4>()!!
            binding.apply {
                // The binding receives the current user id as well as the post, so the layout can
                // tell the viewer's own posts apart.
                currentUserId = this@SearchResultSubAllAdapter.currentUserId
                this.item = bean
                executePendingBindings()
            }

            // The selected state is set by hand after executePendingBindings, so the button
            // matches isLike as soon as the row is bound.
            binding.likeBtn.apply {
                isSelected = bean.isLike
            }

            when {
                // The cover image wins over the images list: a post with a cover and three images
                // shows only the single content view with the cover.
                !bean.coverImage?.url.isNullOrEmpty() -> {
                    binding.imgGridLayout.gone()
                    binding.imgContent.visible()
                    binding.imgContent.loadImage(
                        bean.coverImage!!.url!!,
                        SearchResultSubAllAdapterCommunityBinderConvertClosure1x1x1
                    )
                }

                bean.images.size == 1 -> {
                    // Holders are recycled, so the old drawable is cleared first and a previous
                    // post's picture does not show while the new one loads.
                    binding.imgContent.setImageDrawable(null)
                    binding.imgGridLayout.gone()
                    val url = bean.images[0].url
                    if (url != null) {
                        binding.imgContent.visible()
                        binding.imgContent.loadImage(
                            url,
                            SearchResultSubAllAdapterCommunityBinderConvertClosure1x2x1x1
                        )
                    }
                }

                bean.images.size > 1 -> {
                    binding.imgContent.gone()
                    binding.imgGridLayout.visible()
                    val group = binding.imgGridLayout
                    var index = 0
                    // The loop walks the grid's child views, not the images. With four children
                    // and two images, children 0 and 1 load images and children 2 and 3 are
                    // hidden; images past the child count are never shown.
                    while (index < group.childCount) {
                        val iconView = group.getChildAt(index)
                        // Every child of imgGridLayout must be a ShapeableImageView, or this cast
                        // throws.
                        val image = iconView as ShapeableImageView
                        image.setImageDrawable(null)
                        val url = bean.images.getOrNull(index)?.url
                        if (url.isNullOrEmpty()) {
                            image.visibility = View.GONE
                        } else {
                            image.visibility = View.VISIBLE
                            image.loadImage(url, SearchResultSubAllAdapterCommunityBinderConvertClosure1x3x1)
                        }
                        ++index
                    }
                }

                else -> {
                    // A post with no cover and no images hides both media views, leaving a
                    // text-only row.
                    binding.imgContent.gone()
                    binding.imgGridLayout.gone()
                }
            }

            // A tap on the row body opens the post through the callback, separate from the
            // child-view clicks.
            binding.root.clickThrottle {
                callback.onCommunityClick(this@SearchResultSubAllAdapter, bean)
            }

            // Only the first video is used, and only when it has an objectId; posts without one
            // leave videoView untouched.
            bean.videos.takeIf { it.isNotEmpty() }?.firstOrNull()?.let { video ->
                video.objectId?.let {
                    // The last argument is built from this holder's absolute adapter position, so
                    // each row passes its own distinct string.
                    binding.videoView.setDataSource(it, video.coverImageUrl, "_item_${holder.absoluteAdapterPosition}")
                }
            }
        }

        /**
         * Runs the base payload handling first, then redraws only the like button when the "like"
         * payload sent by notifyLike is present.
         */
        override fun convert(
            holder: BaseViewHolder,
            item: Any,
            payloads: List<Any>
        ) {
            holder as BaseDataBindingViewHolder<*>
            val bean = item as CommunityDataBean
            super.convert(holder, item, payloads)
            if (payloads.contains("like")) {
                val binding = holder.binding<AliyunPlayBinding4>()!!
                binding.likeBtn.apply {
                    isSelected = bean.isLike
                    // The count is shown as a plain decimal integer; for example, a likeCount of
                    // 12 shows as "12".
                    text = String.format("%d", bean.likeCount)
                }
            }
        }

        override fun onChildClick(
            holder: BaseViewHolder,
            view: View,
            item: Any,
            position: Int
        ) {
            holder as BaseDataBindingViewHolder<*>
            val bean = item as CommunityDataBean
            when (view.id) {
                R.id.shareBtn -> {
                    callback.onShareClick(this@SearchResultSubAllAdapter, bean)
                }

                R.id.avatarImageView -> {
                    val user = bean.user
                    if (user != null) {
                        // Tapping the avatar on the viewer's own post does nothing. With a null
                        // host, no profile is opened for anyone.
                        if (user.objectId != currentUserId) {
                            host?.toUserProfile(user)
                        }
                    }
                }

                // The position passed on is the one reported by the click. The host is expected to
                // update the bean and then call notifyLike.
                R.id.likeBtn -> callback.onLikeCommunity(
                    this@SearchResultSubAllAdapter,
                    position,
                    bean
                )
            }
        }
    }

    /**
     * Binds rows of type 1, whose value must be a single UserInfo; if the holder has no
     * UserInfoHeaderBinding, the row is left unbound.
     */
    inner class UserBinder : ItemBinder<Any, BaseViewHolder>() {
        val parentAdapter: SearchResultSubAllAdapter get() = this@SearchResultSubAllAdapter

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder = BaseDataBindingViewHolder(
            UserInfoHeaderBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )

        override fun convert(holder: BaseViewHolder, item: Any) {
            holder as BaseDataBindingViewHolder<*>
            val binding = holder.binding<UserInfoHeaderBinding>() ?: return

            val bean = item as UserInfo

            binding.user = bean
            binding.executePendingBindings()

            binding.root.clickThrottle(block = SearchResultSubAllAdapterUserBinderConvertInlinedLetLambda1(this, bean))
        }
    }

    /**
     * Binds rows of type 2, whose value must be a List<UserInfo>, and shows those users in a
     * nested RecyclerView.
     */
    inner class UserListBinder : ItemBinder<Any, BaseViewHolder>() {
        val parentAdapter: SearchResultSubAllAdapter get() = this@SearchResultSubAllAdapter

        /**
         * The inner adapter for the nested list; one is created on every bind, so it holds no
         * state between binds.
         */
        inner class UserAdapter : BaseQuickAdapter<UserInfo, BaseViewHolder>(
            R.layout.item_search_all_result_user
        ), LoadMoreModule {
            val parentBinder: UserListBinder get() = this@UserListBinder


            override fun convert(
                holder: BaseViewHolder,
                item: UserInfo
            ) {
                // If the view has no UserInfoBinding, the row stays blank and gets no click
                // handler.
                val binding = holder.binding<UserInfoBinding>()

                binding?.also {
                    it.user = item
                    it.executePendingBindings()

                    it.root.clickThrottle(
                        block = SearchResultSubAllAdapterUserListBinderUserAdapterConvertInlinedLetLambda1(this, item)
                    )
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            BaseViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.item_search_all_result_user_list,
                    parent,
                    false
                )
            )

        /**
         * The unchecked cast trusts that type-2 rows always hold a List<UserInfo>. If the layout
         * has no recyclerView, the row is skipped.
         */
        override fun convert(holder: BaseViewHolder, item: Any) {
            val users = item as List<UserInfo>
            val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView) ?: return
            val userAdapter = UserAdapter().apply {
                addData(users)
            }
            // The footer only appears when the strip holds five or more users; with four users no
            // footer is added.
            if (users.isNotEmpty() && users.size >= 5) {
                val footer = LayoutInflater.from(context).inflate(
                    R.layout.item_search_all_result_user_list_footer,
                    null,
                    false
                )
                footer.clickThrottle(block = SearchResultSubAllAdapterUserListBinderConvertInlinedLetLambda1(this, users))
                // The footer is added in horizontal orientation so it sits at the end of the
                // horizontal strip rather than below it.
                userAdapter.addFooterView(footer, orientation = LinearLayout.HORIZONTAL)
            }
            recyclerView.adapter = userAdapter
        }
    }

    /**
     * The keys 0, 1 and 2 must match the type values in AdapterItemValue; setCommunityItems and
     * notifyLike both rely on 0 meaning a post.
     */
    init {
        addItemBinder(0, CommunityBinder())
        addItemBinder(1, UserBinder())
        addItemBinder(2, UserListBinder())
    }

    /**
     * Handles one page of posts. While load-more is active, the page is appended. Otherwise it is
     * a fresh load: matching existing rows are removed and the page added, or, when the page is
     * empty, the empty view is shown if the list is empty. For example, a fresh load of 10 posts
     * with hasMore false replaces the old rows and then ends load-more.
     */
    fun loadMoreTransaction(
        values: Collection<CommunityDataBean>, hasMore: Boolean,
        endGone: Boolean = false,
        emptyText: String? = null,
        emptyDesc: String? = null
    ) {
        loadMoreModule.apply {
            // An empty page during load-more ends paging without touching the rows already shown.
            if (isLoading) {
                if (values.isNotEmpty()) {
                    setCommunityItems(values)
                    if (hasMore) {
                        loadMoreComplete()
                    } else {
                        loadMoreEnd(endGone)
                    }
                } else {
                    loadMoreEnd(endGone)
                }
            } else {
                // On an empty fresh load, rows that are already present, such as user rows, are
                // kept and paging is ended instead of showing the empty view.
                if (values.isEmpty()) {
                    if (data.isEmpty()) {
                        showEmpty(emptyText, emptyDesc, SearchResultSubAllAdapterLoadMoreTransactionClosure1x1)
                    } else {
                        hideLoading()
                        loadMoreEnd(endGone)
                    }
                    loadMoreEnd(endGone)
                    return
                }
                if (values.isNotEmpty()) {
                    // The rows matched by the removal predicate go first, followed by a full
                    // notify, so the new page replaces the old results instead of adding to them.
                    data.removeAll(SearchResultSubAllAdapterClearCommunityDataClosure)
                    notifyDataSetChanged()
                }
                setCommunityItems(values)
                // When hasMore is true, load-more stays enabled so the next scroll to the end asks
                // for another page.
                if (!hasMore) loadMoreEnd(endGone)
            }
        }
    }

    /**
     * Each post is wrapped with type 0 and appended after the existing rows.
     */
    fun setCommunityItems(collection: Collection<CommunityDataBean>) {
        addData(collection.map {
            AdapterItemValue(0, it)
        })
    }

    suspend fun notifyLike(
        bean: CommunityDataBean,
        dispatch: suspend (position: Int, payload: String) -> Unit = SearchResultSubAllAdapterNotifyLikeClosure2(this)
    ) {
        // Every row in data is cast to AdapterItemValue, so the list must hold only such wrappers.
        data.withIndex().filter {
            (it.value as AdapterItemValue<*>).type == 0
        }.forEach { (index, entity) ->
            val data = (entity as AdapterItemValue<*>).value as CommunityDataBean
            // Every row with the same objectId is updated and dispatched, not only the first one,
            // because a post may appear more than once.
            if (bean.objectId == data.objectId) {
                data.likeCount = bean.likeCount
                data.isLike = bean.isLike
                // The index counts every row in data, not only community entries, and is shifted
                // by one when a header occupies position 0, so the payload targets the adapter
                // position rather than the data index.
                val actualIndex = if (hasHeaderLayout()) index + 1 else index
                // The "like" payload is what the payload convert checks for, so only the like button
                // is refreshed instead of rebinding the whole row.
                dispatch(actualIndex, "like")
            }
        }
    }

    /**
     * Only the first row whose value is a post with the same objectId is removed; if none matches,
     * nothing happens and no message is shown.
     */
    override fun onShareBottomSheetDelete(data: CommunityDataBean) {
        val actualIndex = this.data.indexOfFirst {
            (it as AdapterItemValue<*>).value.let { item ->
                (item as? CommunityDataBean)?.objectId == data.objectId
            }
        }
        if (actualIndex < 0) return
        removeAt(actualIndex)
        callback.showMessage(this, "删除成功")
    }

    override fun onShareBottomSheetAddToCollections(data: CommunityDataBean) {
        // The flag is changed in place on the first matching post, and only then is success
        // reported; no notify call is made here.
        this.data.firstOrNull {
            (it as AdapterItemValue<*>).value.let { item ->
                item is CommunityDataBean && item.objectId == data.objectId
            }
        }?.apply {
            val bean = (this as AdapterItemValue<*>).value as CommunityDataBean
            bean.isCollected = true
            callback.showMessage(this@SearchResultSubAllAdapter, context.getString(R.string.succeed))
        }
    }

    override fun onShareBottomSheetErrorMessage(data: CommunityDataBean, message: String?) {
        // A null message is dropped without calling the callback.
        message?.also { callback.showError(this, it) }
    }

    override fun onShareBottomSheetMessage(data: CommunityDataBean, message: String?) {
        message?.also { callback.showMessage(this, it) }
    }

    override fun onShareBottomSheetRemovedFromCollections(data: CommunityDataBean) {
        // Same lookup as adding to collections, but it clears the flag on the first matching post.
        this.data.firstOrNull {
            (it as AdapterItemValue<*>).value.let { item ->
                item is CommunityDataBean && item.objectId == data.objectId
            }
        }?.apply {
            val bean = (this as AdapterItemValue<*>).value as CommunityDataBean
            bean.isCollected = false
            callback.showMessage(this@SearchResultSubAllAdapter, context.getString(R.string.succeed))
        }
    }

    override fun onWriteAgain(data: CommunityDataBean) {
        TODO("Not yet implemented")
    }

    override fun blockUser() {
        // ignore
    }
}
