/*
 * Calls followUser so that userId follows the post's author, named by the author's objectId. A
 * post with no user throws on !! before any request is made.
 */
package com.taldavan.ui.activity.community

import app.network.HttpRequestManager
import com.taldavan.network.requestBody.FollowUserRequest
import com.taldavan.pojo.CommunityDataBean

class CommunityDetail2ActivityFollowInvokeSuspendInlinedLetLambda1x1(
    val community: CommunityDataBean,
    val userId: String,
    val followClosure: CommunityDetail2ActivityFollowClosure
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return HttpRequestManager.instance.apiService.followUser(
            userId,
            FollowUserRequest(community.user!!.objectId)
        )
    }
}
