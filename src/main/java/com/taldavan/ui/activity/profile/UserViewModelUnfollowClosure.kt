/*
 * Sends the unfollow request as a suspend block: invoke posts the viewed user's id
 * (viewModel.userId) for currentUserId and returns the service's raw response.
 */
package com.taldavan.ui.activity.profile

import app.network.HttpRequestManager
import com.taldavan.network.requestBody.FollowUserRequest

/** 发送取关请求 */
class UserViewModelUnfollowClosure(
    private val viewModel: UserViewModel,
    private val currentUserId: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val service = HttpRequestManager.instance.apiService
        return service.unfollowUser(currentUserId, FollowUserRequest(viewModel.userId))
    }
}
