/*
 * Error step of a follow: logs the cause and shows a styled snackbar. It then sets the author's
 * isFollowing to false and assigns the same post back to communityData so its observers redraw.
 * When the post has no user, only the reassignment happens.
 */
package com.taldavan.ui.activity.community

import app.log.core.util.Logger
import com.taldavan.pojo.CommunityDataBean
import kotlinx.coroutines.flow.FlowCollector
import com.taldavan.ext.applyStyle
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showSnackbar
import com.taldavan.ext.showWith

class CommunityDetail2ActivityFollowInvokeSuspendInlinedLetLambda1x3(
    val community: CommunityDataBean,
    val userId: String,
    val followClosure: CommunityDetail2ActivityFollowClosure
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        Logger.error("follow user failed: $cause")
        makeSnackbar("关注用户失败。", followClosure.activity.dataBinding.rootLayout)
            .showWith {
                applyStyle(true)
            }
        // revert the follow state after a failed request
        followClosure.activity.viewModel.communityData.value = community.apply {
            user?.isFollowing = false
        }
    }
}
