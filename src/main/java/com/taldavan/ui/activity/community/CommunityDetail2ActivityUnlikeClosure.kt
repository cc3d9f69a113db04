/*
 * Optimistically unlikes the post held in the activity's view model, marking the bean as not liked
 * with one fewer like before the request flow for it is collected. If that flow throws, the
 * failure is logged, a snackbar is shown on the root layout and the bean is reverted.
 */
package com.taldavan.ui.activity.community

import com.taldavan.ext.showWith
import app.log.core.util.Logger
import com.taldavan.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showWith
import com.taldavan.ext.requestFlow

class CommunityDetail2ActivityUnlikeClosure(
    private val activity: CommunityDetail2Activity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no post loaded there is nothing to unlike, so the closure returns early.
        val bean = activity.viewModel.communityData.value ?: return
        // Show the unlike at once and undo it if the request fails.
        activity.viewModel.communityData.run { bean.apply { isLike = false; likeCount -= 1 }; value = bean }
        requestFlow(CommunityDetail2ActivityUnlikeClosure1x1x2(bean))
            .onEach(CommunityDetail2ActivityUnlikeInvokeSuspendInlinedLetLambda1x1(this))
            .catch { cause ->
                Logger.log("unlike community failed: $cause")
                makeSnackbar(R.string.error_request_failed, activity.dataBinding.rootLayout)
                    .showWith(CommunityDetail2ActivityUnlikeClosure1x1x4x1)
                val community = activity.viewModel.communityData
                // Reverts the earlier change on the same bean, so a count that went from 5 to 4 is
                // back at 5.
                bean.apply { isLike = true; likeCount += 1 }
                community.value = bean
            }
            .flowOn(Dispatchers.Main)
            .collect()
    }
}
