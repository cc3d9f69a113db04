/*
 * Toggles whether the current article is collected, working inside the block passed to
 * invokeActionWithAuthInfo. It reads the view model's community data and launches either the
 * removal closure or the addition closure, depending on isCollected.
 */
package com.taldavan.ui.activity.community

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 处理收藏操作
 */
class CommunityDetail2ActivityParentCollectClosure(
    private val activity: CommunityDetail2Activity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.invokeActionWithAuthInfo {
            // When there is no community data yet, neither closure is launched.
            activity.viewModel.communityData.value?.let {
                if (it.isCollected) {
                    // Both branches launch in the activity's lifecycleScope rather than the scope
                    // passed in, so the request is tied to the activity's lifecycle.
                    activity.lifecycleScope.launch(
                        block = CommunityDetail2ActivityRemoveFromCollectionClosure(activity)
                    )
                } else {
                    activity.lifecycleScope.launch(
                        block = CommunityDetail2ActivityAddToCollectionClosure(activity)
                    )
                }
            }
        }
    }
}
