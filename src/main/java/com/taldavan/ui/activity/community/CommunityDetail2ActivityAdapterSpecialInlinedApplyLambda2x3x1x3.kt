package com.taldavan.ui.activity.community

import kotlinx.coroutines.CoroutineScope

class CommunityDetail2ActivityAdapterSpecialInlinedApplyLambda2x3x1x3(private val activity: CommunityDetail2Activity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val source = activity.viewModel.communityData
        val data = activity.viewModel.communityData.value
        // isLike is flipped on the bean first, then the matching request starts, so the view
        // reflects the new state at once.
        data?.let { bean ->
            if (bean.isLike) {
                bean.isLike = false
                activity.unlikeCommunity()
            } else {
                bean.isLike = true
                activity.likeCommunity()
            }
        }
        // The same bean is pushed back into communityData so observers redraw; this still runs
        // when the data is null.
        source.value = data
    }
}
