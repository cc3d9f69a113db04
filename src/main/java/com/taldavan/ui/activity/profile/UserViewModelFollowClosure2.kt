package com.taldavan.ui.activity.profile

import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler of the follow request: marks the user as not followed again and rethrows the error.
 */
class UserViewModelFollowClosure2(
    private val viewModel: UserViewModel
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, it: Throwable) {
        // The current user info is republished with following cleared; if none is present, null is
        // republished.
        viewModel.userInfoData.value = viewModel.userInfoData.value?.apply {
            isFollowing = false
            stats?.let { stats ->
                stats.followers - 1
            }
        }
        // Rethrown after the local rollback, so downstream operators still observe the failure.
        throw it
    }
}
