/*
 * Follows the author of the shown post optimistically. It sets isFollowing to true and writes the
 * info back before the request is sent. On failure it shows an error toast, resets the flag and
 * writes the info back again.
 */
package com.taldavan.ui.fragment.fleamarket

import app.network.HttpRequestManager
import com.taldavan.network.requestBody.FollowUserRequest
import com.taldavan.utils.ShowToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import app.log.core.util.Logger
import com.taldavan.ext.showToast
import com.taldavan.ext.requestFlow

class FleaMarketPostDetailFragmentFollowClosure(
    private val fragment: FleaMarketPostDetailFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The path argument is the signed-in user's cached id, and the body carries the post
        // author's id. The method returns silently if either one, or the post info, is missing.
        val targetUserId = com.taldavan.manager.AuthManager.getInstance().cachedUserInfo?.objectId ?: return
        val info = fragment.viewModel.info.value ?: return
        val user = info.user ?: return
        user.isFollowing = true
        fragment.viewModel.info.value = info
        Logger.debug("follow user $targetUserId, ${info.user?.objectId}")
        // flowOn(Dispatchers.Main) applies to the operators before it, so the request block and
        // the catch handler run on the main dispatcher.
        requestFlow {
            val apiService = HttpRequestManager.getInstance().apiService
            apiService.followUser(
                targetUserId, followUserRequest = FollowUserRequest(
                    uid = info.user!!.objectId,
                )
            )
        }.onEach {
        }.catch {
            Logger.error("follow user failed: $it")
            "关注用户失败".showToast(ShowToast.Type.ERROR, ShowToast.Gravity.TOP)
            info.user?.isFollowing = false
            fragment.viewModel.info.value = info
        }.flowOn(Dispatchers.Main).collect()
    }
}
