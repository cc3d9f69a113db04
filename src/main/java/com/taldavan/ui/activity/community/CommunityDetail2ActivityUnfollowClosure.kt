/*
 * Launch body that unfollows a post's author optimistically. The author is marked unfollowed
 * first, then the request runs. Success notifies the view model; failure shows a snackbar and
 * marks the author followed again.
 */
package com.taldavan.ui.activity.community

import app.log.core.util.Logger
import app.network.HttpRequestManager
import com.taldavan.network.requestBody.FollowUserRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import com.taldavan.ext.applyStyle
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.requestFlow
import com.taldavan.ext.showWith

/**
 * 取消关注帖子作者: 先改数据, 请求失败时恢复关注状态
 */
class CommunityDetail2ActivityUnfollowClosure(
    val activity: CommunityDetail2Activity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the current user id, the post data or the author is missing, nothing changes and no
        // request is sent.
        val userId = activity.adapter.currentUserId ?: return
        val bean = activity.viewModel.communityData.value ?: return
        val author = bean.user ?: return
        // The same bean is mutated and then set again so that observers of communityData are
        // notified; the revert in catch works the same way.
        activity.viewModel.communityData.value = bean.apply {
            author.isFollowing = false
        }
        // flowOn(Dispatchers.Main) covers the request, onEach and catch above it, so the view
        // model and the snackbar are touched on the main thread.
        requestFlow {
            HttpRequestManager.instance.apiService.unfollowUser(userId, FollowUserRequest(author.objectId))
        }.onEach {
            activity.viewModel.onCommunityDataChanged()
        }.catch { cause ->
            Logger.error("unfollow user failed: $cause")
            makeSnackbar("取消关注失败。", activity.dataBinding.rootLayout)
                .showWith {
                    applyStyle(true)
                }
            activity.viewModel.communityData.value = bean.apply {
                author.isFollowing = true
            }
        }.flowOn(Dispatchers.Main).collect()
    }
}
