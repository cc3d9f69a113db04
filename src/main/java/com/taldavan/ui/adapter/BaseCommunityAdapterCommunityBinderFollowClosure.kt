/*
 * Sends a request for the adapter's current user to follow one user, and reports the outcome
 * through the adapter's callback. On failure it sets the user's following flag back to false and
 * asks the adapter to redraw that user.
 */
package com.taldavan.ui.adapter

import app.network.HttpRequestManager
import com.taldavan.R
import com.taldavan.network.requestBody.FollowUserRequest
import com.taldavan.pojo.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import com.taldavan.ext.requestFlow
import app.log.core.util.Logger

class BaseCommunityAdapterCommunityBinderFollowClosure(
    val binder: BaseCommunityAdapter.CommunityBinder,
    val user: UserInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Logger.debug("follow user(${user.nickname}) request start")
        // Nothing is requested without the current user's id
        (binder.adapter as BaseCommunityAdapter).currentUserId?.let { uid ->
            requestFlow {
                // Because of flowOn, this call and the catch and onEach steps run on
                // Dispatchers.Main; collect() suspends invoke until the flow ends.
                HttpRequestManager.getInstance().apiService.followUser(uid, FollowUserRequest(user.objectId))
            }.catch { e ->
                Logger.error("follow user(${user.nickname} failed: $e")
                // Passes on the exception's message, or a string resource when the message is
                // null, before updating the user.
                with((binder.adapter as BaseCommunityAdapter)) {
                    callback.onError(
                        this,
                        e.message ?: binder.context.getString(R.string.error_request_failed)
                    )
                    user.isFollowing = false
                    notifyUser(user)
                }
            }.onEach {
                // Runs once for each response the request emits, so the success message is sent
                // only after a value arrives.
                val adapter = (binder.adapter as BaseCommunityAdapter)
                adapter.callback.onMessage(adapter, "关注成功")
            }.flowOn(Dispatchers.Main).collect()
        }
    }
}
