/*
 * Wraps the unfollow request for user, made on behalf of uid, as a suspend lambda with no
 * arguments.
 */
package com.taldavan.ui.adapter

import app.network.HttpRequestManager
import com.taldavan.network.requestBody.FollowUserRequest
import com.taldavan.pojo.UserInfo

class BaseCommunityAdapterCommunityBinderUnfollowInvokeSuspendInlinedLetLambda1x1(
    val uid: String,
    val user: UserInfo
) : suspend () -> Any? {

    /**
     * Returns unfollowUser's result unchanged, typed as Any?.
     */
    override suspend fun invoke(): Any? = HttpRequestManager
        .getInstance()
        .apiService
        .unfollowUser(uid, FollowUserRequest(user.objectId))
}
