/*
 * Unfollows the current post's author after the auth step by launching the unfollow closure on the
 * activity's lifecycle scope.
 */
package com.taldavan.ui.activity.community

import androidx.lifecycle.lifecycleScope
import com.taldavan.pojo.AuthInfo
import kotlinx.coroutines.launch

class CommunityDetail2ActivityAdapterSpecialInlinedApplyLambda2x3x1x2(private val activity: CommunityDetail2Activity) :
    suspend (AuthInfo) -> Unit {
    override suspend fun invoke(authInfo: AuthInfo) {
        activity.viewModel.communityData.value?.let { bean ->
            bean.user?.let { user ->
                if (user.isFollowing) {
                    activity.lifecycleScope.launch(block = CommunityDetail2ActivityUnfollowClosure(activity))
                }
            }
        }
    }
}
