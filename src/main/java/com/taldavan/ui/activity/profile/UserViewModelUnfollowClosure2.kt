/*
 * Restores the followed state in userInfoData when the unfollow request fails, then rethrows the
 * cause so the failure still propagates.
 */
package com.taldavan.ui.activity.profile

import kotlinx.coroutines.flow.FlowCollector

/** 请求失败 返回关注状态 */
class UserViewModelUnfollowClosure2(
    private val viewModel: UserViewModel
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        val userInfoData = viewModel.userInfoData
        userInfoData.value?.apply {
            isFollowing = true
            stats?.followers?.plus(1)
        }.also {
            // Writes the mutated object back, or null if there was none, so userInfoData's value
            // is set again.
            userInfoData.value = it
        }
        throw cause
    }
}
