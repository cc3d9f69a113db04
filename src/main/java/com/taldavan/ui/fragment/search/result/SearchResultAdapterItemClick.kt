/*
 * Routes the search result adapter's callbacks to actions on the hosting fragment: opening a
 * community through a registered launcher, showing user info, opening a share sheet, and showing
 * toasts. Liking is optimistic. onLikeCommunity flips the item's state and count right away, then
 * like or unlike sends the request in the fragment's lifecycle scope and restores the item if it
 * fails. The item object is mutable state shared by the adapter and these coroutines.
 */
package com.taldavan.ui.fragment.search.result

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.taldavan.ext.startUserInfo
import com.taldavan.R
import app.network.HttpRequestManager
import com.taldavan.network.ResultWrapper
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.fragment.share.ShareBottomSheetFragment
import com.taldavan.utils.ShowToast
import kotlinx.coroutines.launch
import com.taldavan.ext.safeRequest
import com.taldavan.ext.registerCommunityLauncher

class SearchResultAdapterItemClick(val fragment: SearchResultSubBaseFragment<*>) : SearchResultSubAllAdapter.SearchResultCallback {

    // The launcher's result is not used.
    private object EmptyCallback : ActivityResultCallback<CommunityDataBean> {
        override fun onActivityResult(result: CommunityDataBean?) {
        }
    }

    /**
     * Registered once, when this object is constructed; onCommunityClick passes the tapped item to
     * it.
     */
    val likeHandler = fragment.registerCommunityLauncher(EmptyCallback)

    /**
     * Reads the fragment's parentViewModel on each access instead of caching it.
     */
    override val viewModel: SearchResultContainerViewModel
        get() = fragment.parentViewModel

    override fun showError(adapter: SearchResultSubAllAdapter, message: String) {
        ShowToast.show(message, ShowToast.Type.ERROR, isLong = false)
    }

    override fun onCommunityClick(adapter: SearchResultSubAllAdapter, item: CommunityDataBean) {
        likeHandler.launch(item)
    }

    override fun onLikeCommunity(adapter: SearchResultSubAllAdapter, position: Int, item: CommunityDataBean) {
        fragment.lifecycleScope.launch {
            fragment.invokeActionWithAuthInfo {
                // Captures the state before the flip, which picks both the request and the
                // direction of the count change. Example: isLike false and likeCount 5 sends like,
                // and the item becomes liked with 6.
                val liked = item.isLike
                if (liked) unlike(adapter, item) else like(adapter, item)
                item.likeCount = if (liked) item.likeCount - 1 else item.likeCount + 1
                item.isLike = !liked
                // The "like" payload lets the adapter rebind only the like part of the row.
                adapter.notifyItemChanged(position, "like")
            }
        }
    }

    // Sends the like request and rolls the item back if it fails.
    private fun like(adapter: SearchResultSubAllAdapter, item: CommunityDataBean) {
        fragment.lifecycleScope.launch {
            val result = safeRequest { HttpRequestManager.instance.apiService.likeCommunity(item.objectId) }
            when (result) {
                is ResultWrapper.GenericError -> {
                    // Falls back to a generic string when the error carries no message.
                    ShowToast.show(result.error.message ?: fragment.getString(R.string.error_request_failed), ShowToast.Type.ERROR, isLong = false)
                    // Undoes the optimistic flip, so in the example the item is unliked again with
                    // 5.
                    item.isLike = false
                    item.likeCount = item.likeCount - 1
                    // Refreshes by item because this method has no position.
                    adapter.notifyLike(item)
                }
                is ResultWrapper.Success -> {
                }
            }
        }
    }

    // Sends the unlike request and rolls the item back if it fails.
    private fun unlike(adapter: SearchResultSubAllAdapter, item: CommunityDataBean) {
        fragment.lifecycleScope.launch {
            val result = safeRequest { HttpRequestManager.instance.apiService.unlikeCommunity(item.objectId) }
            when (result) {
                is ResultWrapper.GenericError -> {
                    ShowToast.show(result.error.message ?: fragment.getString(R.string.error_request_failed), ShowToast.Type.ERROR, isLong = false)
                    // Mirrors the like rollback: the item becomes liked again and the removed
                    // count is added back.
                    item.isLike = true
                    item.likeCount = item.likeCount + 1
                    adapter.notifyLike(item)
                }
                is ResultWrapper.Success -> {
                }
            }
        }
    }

    override fun onUserClick(adapter: SearchResultSubAllAdapter, item: UserInfo) {
        // Does nothing when the fragment is not attached.
        fragment.context?.startUserInfo(item)
    }

    override fun onShareClick(adapter: SearchResultSubAllAdapter, item: CommunityDataBean) {
        ShareBottomSheetFragment.newInstance(item)
            .show(fragment.childFragmentManager, "share-bottom-sheet")
        // Registers the result listener on the same child manager as the sheet, passing the
        // fragment and the adapter.
        ShareBottomSheetFragment.setResultListener(fragment.childFragmentManager, fragment, adapter)
    }

    override fun showMessage(adapter: SearchResultSubAllAdapter, message: String) {
        ShowToast.show(message)
    }
}
