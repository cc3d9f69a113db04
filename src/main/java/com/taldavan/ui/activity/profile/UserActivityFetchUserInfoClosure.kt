/*
 * Suspend closure that runs a user-info query for the view model's userId, passes each result to a
 * view-model closure, and sends failures to a handler that receives this instance.
 */
package com.taldavan.ui.activity.profile

import app.graphql.GetUserInfoByUserId2Query
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import com.taldavan.ext.queryFlow
import com.taldavan.ext.xtCollect

class UserActivityFetchUserInfoClosure(
    val activity: UserActivity,
    val showAlert: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        // catch comes after onEach, so it receives exceptions thrown by that handler as well as by
        // the query.
        val userInfoFlow = queryFlow(GetUserInfoByUserId2Query(viewModel.userId))
            .onEach(UserViewModelFetchUserInfoClosure(viewModel))
            .flowOn(Dispatchers.Main)
            .catch(UserActivityFetchUserInfoClosure1x1(this))
            .flowOn(Dispatchers.Main)
        userInfoFlow.xtCollect()
    }
}
