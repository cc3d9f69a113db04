/*
 * Suspend block that marks the author of the loaded post as followed in the view model, then sends
 * the follow request. It does nothing unless the adapter has a current user id and the post has an
 * author. The request, the success step and the failure step are separate lambdas, each given the
 * bean, the user id or this block, and the upstream flow runs on the main dispatcher.
 */
package com.taldavan.ui.activity.community

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import com.taldavan.ext.requestFlow

class CommunityDetail2ActivityFollowClosure(
    val activity: CommunityDetail2Activity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val comment = CommunityDetail2Activity.pendingComment
        val userId = activity.adapter.currentUserId
        if (userId != null) {
            val bean = activity.viewModel.communityData.value
            if (bean != null && bean.user != null) {
                // 先修改数据
                activity.viewModel.communityData.value = bean.apply {
                    this.user!!.isFollowing = true
                }
                LogUtils.d("follow user $userId, ${bean.user?.objectId}")
                requestFlow(CommunityDetail2ActivityFollowInvokeSuspendInlinedLetLambda1x1(bean, userId, this))
                    .onEach(CommunityDetail2ActivityFollowInvokeSuspendInlinedLetLambda1x2(userId, this))
                    .catch(CommunityDetail2ActivityFollowInvokeSuspendInlinedLetLambda1x3(bean, userId, this))
                    .flowOn(Dispatchers.Main)
                    .collect()

            }
        }
    }
}
