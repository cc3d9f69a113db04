/*
 * Launch body for the profile's unfollow button; it runs through invokeActionWithAuthInfo with the
 * signed-in user's auth info.
 */
package com.taldavan.ui.activity.profile

import com.taldavan.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showSnackbar

/**
 * 取消关注: 先改关注状态再请求, 失败时提示(关注状态由view model恢复)
 */
class UserActivityClickUnfollowClosure(
    private val click: UserActivity.Click
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val activity = click.activity
        activity.invokeActionWithAuthInfo { authInfo ->
            val viewModel = activity.viewModel
            // The same user object is marked unfollowed and set again, so observers redraw before
            // the request returns.
            viewModel.userInfoData.value?.let { user ->
                user.isFollowing = false
                viewModel.userInfoData.value = user
            }
            // userId!! throws if the auth info has no user id. flowOn(Dispatchers.Main) runs the
            // unfollow flow and the catch on the main thread, and collect only drives the flow.
            viewModel.unfollow(authInfo.userId!!)
                .flowOn(Dispatchers.Main)
                .catch { thr ->
                    thr.printStackTrace()
                    showSnackbar(
                        makeSnackbar(R.string.error_request_failed, activity.dataBinding.rootLayout),
                        UserActivityClickUnfollowClosure1x1x2x1
                    )
                }
                .collect()
        }
    }
}
