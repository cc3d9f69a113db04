/*
 * The block collects the request flow to the end, so the calling coroutine waits until the request
 * finishes. The response is dropped. Only the failure path changes anything.
 */
package com.taldavan.ui.adapter

import com.taldavan.R
import com.taldavan.pojo.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import com.taldavan.ext.requestFlow
import app.log.core.util.Logger

/**
 * Suspend block that asks the server to unfollow user as the current user; on failure the follow
 * is put back locally and the error goes to the adapter's callback.
 */
class BaseCommunityAdapterCommunityBinderUnfollowClosure(
    val binder: BaseCommunityAdapter.CommunityBinder,
    val user: UserInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The binder's adapter must be a BaseCommunityAdapter, because this cast is unchecked.
        val adapter = binder.adapter as BaseCommunityAdapter
        // With no current user id, nothing is sent and the block returns at once.
        adapter.currentUserId?.let { uid ->
            requestFlow(BaseCommunityAdapterCommunityBinderUnfollowInvokeSuspendInlinedLetLambda1x1(uid, user))
                .catch { e ->
                    Logger.error("unfollow user(${user.nickname}) failed: $e")
                    // An exception with no message falls back to the generic request-failed
                    // string.
                    adapter.callback.onError(
                        adapter,
                        e.message ?: binder.context.getString(R.string.error_request_failed)
                    )
                    // The flag is restored before notifyUser, so the rows that are redrawn read
                    // the following state again.
                    user.isFollowing = true
                    adapter.notifyUser(user)
                }.onEach {
                    // The response is not used
                }.flowOn(Dispatchers.Main).collect()
        }
    }
}
