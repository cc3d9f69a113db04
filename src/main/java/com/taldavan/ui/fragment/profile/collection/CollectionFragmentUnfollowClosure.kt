/*
 * Sends an unfollow request for the given user on behalf of the view model's currentUserId,
 * wrapped by safeRequest. On a GenericError it shows a snackbar, sets the user back to following
 * and refreshes the fragment's follow state. A Success, or any other result, changes nothing here.
 */
package com.taldavan.ui.fragment.profile.collection

import app.network.HttpRequestManager
import com.taldavan.R
import com.taldavan.network.ResultWrapper
import com.taldavan.network.requestBody.FollowUserRequest
import com.taldavan.pojo.UserInfo
import kotlinx.coroutines.CoroutineScope
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.safeRequest

internal class CollectionFragmentUnfollowClosure(
    val fragment: CollectionFragment,
    val user: UserInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 发送取消关注请求
        val resultWrapper = safeRequest {
            HttpRequestManager.getInstance().apiService
                .unfollowUser(fragment.viewModel.currentUserId, FollowUserRequest(user.objectId))
        }
        if (resultWrapper is ResultWrapper.GenericError) {
            // Falls back to the localized request-failed string when the error carries no message.
            val message: String = (resultWrapper.error.message ?: fragment.getString(R.string.error_request_failed))
            makeSnackbar(message, fragment.dataBinding.rootLayout).show()
            // 请求失败，恢复关注状态
            user.isFollowing = true
            fragment.updateFollowState(user)
        }
    }
}
