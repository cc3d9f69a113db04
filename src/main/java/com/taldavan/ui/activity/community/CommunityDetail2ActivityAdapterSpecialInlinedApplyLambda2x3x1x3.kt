/*
 * Toggles the like on the current post by flipping isLike on the bean and then calling unlike or
 * like on the activity.
 */
package com.taldavan.ui.activity.community

import com.taldavan.pojo.AuthInfo

class CommunityDetail2ActivityAdapterSpecialInlinedApplyLambda2x3x1x3(private val activity: CommunityDetail2Activity) :
    suspend (AuthInfo) -> Unit {
    override suspend fun invoke(authInfo: AuthInfo) {
        val source = activity.viewModel.communityData
        val data = activity.viewModel.communityData.value
        data?.let { bean ->
            if (bean.isLike) {
                bean.isLike = false
                activity.unlike()
            } else {
                bean.isLike = true
                activity.like()
            }
        }
        // The bean was changed in place, so it is assigned back to set the value again; when it
        // was null, null is assigned.
        source.value = data
    }
}
