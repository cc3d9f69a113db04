/*
 * Shows the user's collected community posts in a refreshable list and handles the actions on each
 * row. Results arrive through CollectionViewModel.resultData, pass through ResultObserver and fill
 * the adapter. Follow, unfollow, like and unlike taps change the row's model and redraw it right
 * away, then send the request in lifecycleScope. If the follow request fails, the follow state is
 * set back through updateFollowState. The fragment is also the share sheet's callback and
 * registers itself each time the sheet opens.
 */
package com.taldavan.ui.fragment.profile.collection

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.databinding.CoordinatorRefreshBinding
import app.network.HttpRequestManager
import ui.profile.collection.CollectionAdapter
import ui.profile.collection.CollectionFragmentClickListener
import com.taldavan.R
import com.taldavan.network.ResultWrapper
import com.taldavan.network.requestBody.FollowUserRequest
import com.taldavan.pojo.CollectionBean
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.fragment.BaseFragment
import com.taldavan.ui.fragment.share.ShareBottomSheetFragment
import com.taldavan.widget.XTLikeButton
import kotlinx.coroutines.launch
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.makeToast
import com.taldavan.ext.safeRequest
import com.taldavan.ext.setupLoadMore
import com.taldavan.ext.setOnItemClick
import com.taldavan.ext.setOnItemChildClick
import com.taldavan.ext.useDefaultEmptyView
import com.taldavan.ext.setListWithState
import com.taldavan.ext.showWith

/**
 * 我的收藏
 */
class CollectionFragment : BaseFragment<CollectionViewModel, CoordinatorRefreshBinding>(CollectionViewModel::class, R.layout.fragment_profile_collection), ShareBottomSheetFragment.ShareSheetCallback {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Built on first access, and requireContext() throws if the fragment is not attached at that
     * point. The click and load-more listeners are set once here, for the adapter's whole life.
     */
    internal val adapter by lazy {
        CollectionAdapter().also {
            it.useDefaultEmptyView(requireContext())
            it.setupLoadMore() {
                // Every load-more callback calls fetchCollections with null. Its results come back
                // through resultData, like those of the first load.
                viewModel.fetchCollections(null)
            }
            it.setOnItemClick { adapter, _, _, item ->
                baseHelper?.onCommunityClick(item.community)
            }
            it.setOnItemChildClick { _, view, position, item ->
                when (view.id) {
                    R.id.avatarImageView -> {
                        val author = item.community.user
                        // A row whose community has no user ignores avatar taps. The follow
                        // buttons below work the same way.
                        if (author != null) {
                            baseHelper?.onUserClick(author)
                        }
                    }

                    R.id.followedBtn -> {
                        val user = item.community.user
                        // 取消关注
                        if (user != null) {
                            // The request is only launched here and has not finished, so the local
                            // flag and every row by this author change before any answer arrives.
                            // A failed unfollow is not undone in this method.
                            unfollow(user)
                            user.isFollowing = false
                            updateFollowState(user)
                        }
                    }

                    R.id.followBtn -> {
                        val user = item.community.user
                        // 关注
                        if (user != null) {
                            // follow() sets isFollowing back to false and redraws the rows if the
                            // request returns GenericError.
                            follow(user)
                            user.isFollowing = true
                            updateFollowState(user)
                        }
                    }

                    R.id.likeBtn -> {
                        // 点赞
                        if (item.community.isLike) {
                            unlike(item, position)
                            // 假装更新本地的点赞数据
                            item.community.likeCount -= 1
                            item.community.isLike = false
                            it.notifyItemChanged(position, "like")
                        } else {
                            like(item, position)
                            // 假装更新本地的点赞数据
                            item.community.likeCount += 1
                            item.community.isLike = true
                            it.notifyItemChanged(position, "like")
                            (view as XTLikeButton).updateLikeState(true, true)
                        }
                    }
                    R.id.shareBtn -> {
                        ShareBottomSheetFragment
                            .newInstance(item.community)
                            .also {
                                it.show(childFragmentManager, "share-bottom-sheet")
                            }
                        // The listener is registered after each show, so this fragment receives
                        // that sheet's results, both as lifecycle owner and as callback.
                        ShareBottomSheetFragment.setResultListener(
                            childFragmentManager,
                            this,
                            this
                        )

                    }

                }
            }
        }
    }

    override fun initView(
        savedInstanceState: Bundle?,
        viewModel: CollectionViewModel,
        dataBinding: CoordinatorRefreshBinding
    ) {
        super.initView(savedInstanceState, viewModel, dataBinding)
        dataBinding.toolbar.setNavigationOnClickListener(CollectionFragmentClickListener(this))
        // The coroutine lives in the fragment's lifecycleScope, so it is cancelled when that
        // lifecycle is destroyed.
        lifecycleScope.launch(block = CollectionFragmentInitViewClosure2(this, viewModel, dataBinding))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun observeViewModel(viewModel: CollectionViewModel) {
        super.observeViewModel(viewModel)
        // The fragment is the lifecycle owner, so updates are delivered only while it is at least
        // started.
        viewModel.resultData.observe(this, ResultObserver(viewModel))
    }

    inner class ResultObserver constructor(val model: CollectionViewModel) : Observer<Any?> {
        // Outer fragment, used by closures created from this observer
        val fragment: CollectionFragment
            get() = this@CollectionFragment

        override fun onChanged(value: Any?) {
            // The value is cast without a check. A null value is dropped, and a wrapper that is
            // neither Success nor GenericError matches no branch and is ignored.
            val wrapper: ResultWrapper<List<CollectionBean>?>? = value as ResultWrapper<List<CollectionBean>?>?
            if (null == wrapper) {
                return
            }
            when (wrapper) {
                is ResultWrapper.Success -> {
                    // The refresh spinner stops before the list is set. The empty text and
                    // animation are handed to setListWithState together with a list that may be
                    // null.
                    dataBinding.swipeRefreshLayout.isRefreshing = false
                    val list = wrapper.value
                    adapter.setListWithState(
                        list,
                        emptyText = getString(R.string.error_my_collection_empty),
                        emptyLottie = "lottie/collection_empty.zip"
                    )
                }

                is ResultWrapper.GenericError -> {
                    CollectionFragmentOnCreateObserverSpecialInlinedLetLambda1x1(wrapper, this@ResultObserver).invoke(adapter)
                }
            }
        }
    }

    private fun follow(info: UserInfo) {
        lifecycleScope.launch {

            // safeRequest wraps the followUser call and its result is matched as a ResultWrapper.
            // Success needs no work, because the click handler has already shown the followed
            // state.
            when (val wrapper = safeRequest {
                val api = HttpRequestManager.instance.apiService
                api.followUser(viewModel.currentUserId, FollowUserRequest(info.objectId))
            }) {
                is ResultWrapper.Success -> {

                }

                is ResultWrapper.GenericError -> {
                    this@CollectionFragment.makeToast(
                        wrapper.error.message ?: getString(R.string.error_request_failed)).show()
                    // Rolls back the optimistic change and redraws every row by this author after
                    // the error toast. The toast uses the server message, or a general failure
                    // text when the message is null.
                    info.isFollowing = false
                    updateFollowState(info)
                }

            }


        }
    }

    private fun unfollow(info: UserInfo) {
        // unfollow, like and unlike only launch their closures, so each call returns at once and
        // the caller updates the UI without waiting.
        lifecycleScope.launch(block = CollectionFragmentUnfollowClosure(this, info))
    }

    private fun like(item: CollectionBean, position: Int) {
        lifecycleScope.launch(block = CollectionFragmentLikeClosure(this, item, position))
    }

    private fun unlike(item: CollectionBean, position: Int) {
        lifecycleScope.launch(block = CollectionFragmentUnlikeClosure(this, item, position))
    }

    override fun onDataBindingConfig(dataBinding: CoordinatorRefreshBinding) {
        super.onDataBindingConfig(dataBinding)
    }

    override fun onShareBottomSheetMessage(data: CommunityDataBean, message: String?) {
        if (null != message) {
            // A null message shows nothing. Otherwise a snackbar is anchored to rootLayout.
            makeSnackbar(message, dataBinding.rootLayout).showWith(CollectionFragmentOnShareBottomSheetMessageClosure1x1)
        }
    }

    override fun onWriteAgain(data: CommunityDataBean) {
        // no op
    }

    override fun blockUser() {
        // no op
    }

    override fun onShareBottomSheetDelete(data: CommunityDataBean) {
        // The delete, add and remove events each start their own coroutine in lifecycleScope.
        lifecycleScope.launch(block = CollectionFragmentOnShareBottomSheetDeleteClosure(this, data))
    }

    override fun onShareBottomSheetErrorMessage(data: CommunityDataBean, message: String?) {
        if (null != message) {
            makeSnackbar(message, dataBinding.rootLayout).showWith(CollectionFragmentOnShareBottomSheetErrorMessageClosure1x1)
        }
    }

    override fun onShareBottomSheetAddToCollections(data: CommunityDataBean) {
        lifecycleScope.launch(block = CollectionFragmentOnShareBottomSheetAddToCollectionsClosure(this, data))
    }

    override fun onShareBottomSheetRemovedFromCollections(data: CommunityDataBean) {
        lifecycleScope.launch(block = CollectionFragmentOnShareBottomSheetRemovedFromCollectionsClosure(this, data))
    }

    internal fun updateFollowState(info: UserInfo) {

        // Goes through every loaded row and copies the flag to each row whose author has the same
        // objectId, so a followed author's other posts update too. For example, if rows 2 and 5
        // share the author, both are notified with the "follow" payload.
        adapter.data.forEachIndexed { index, collectionBean ->
            if (collectionBean.community.user?.objectId == info.objectId) {
                collectionBean.community.user!!.isFollowing = info.isFollowing
                adapter.notifyItemChanged(index, "follow")
            }
        }
    }
}
