/*
 * Unfollows the post's author: it reads the signed-in user's id and the fragment's post info,
 * marks the author unfollowed and republishes the info before the request, then sends the unfollow
 * call. On error it logs, shows a toast and sets the flag back.
 */
package com.taldavan.ui.fragment.fleamarket

import app.network.HttpRequestManager
import app.log.core.util.Logger
import com.blankj.utilcode.util.ToastUtils
import com.taldavan.network.requestBody.FollowUserRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import com.taldavan.ext.requestFlow

class FleaMarketPostDetailFragmentUnfollowClosure(
    val fragment: FleaMarketPostDetailFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any missing piece (no cached user, no info, no author) returns early with nothing
        // changed.
        val userId = com.taldavan.manager.AuthManager.getInstance().cachedUserInfo?.objectId ?: return
        val raw = fragment.viewModel.info.value ?: return
        val user = raw.user ?: return
        // 乐观更新，先修改UI
        user.isFollowing = false
        // Reassigning the same object republishes it so observers redraw.
        fragment.viewModel.info.value = raw
        requestFlow {
            HttpRequestManager.instance.apiService.unfollowUser(
                userId,
                FollowUserRequest(raw.user!!.objectId)
            )
        }.onEach(FleaMarketPostDetailFragmentUnfollowClosure1x1x1x3())
            .catch {
                // 发生错误，恢复UI
                Logger.d("unfollow user failed: $it")
                try {
                    // A toast exception is swallowed so the rollback below still runs.
                    ToastUtils.showShort("取消关注失败")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Restores the flag on the object captured before the request.
                fragment.viewModel.info.value = raw.apply {
                    user.isFollowing = true
                }
            }.flowOn(Dispatchers.Main).collect()
    }
}
