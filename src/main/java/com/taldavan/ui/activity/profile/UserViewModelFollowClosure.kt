package com.taldavan.ui.activity.profile

import app.network.HttpRequestManager
import com.taldavan.network.requestBody.FollowUserRequest

/**
 * Sends the request that makes [currentUserId] follow the viewed user.
 */
class UserViewModelFollowClosure(
    private val viewModel: UserViewModel,
    private val currentUserId: String
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val client = HttpRequestManager.instance.apiService
        // The current user's id is passed as the first argument, while the viewed user's id
        // travels in the request body.
        return client.followUser(currentUserId, FollowUserRequest(viewModel.userId))
    }
}
