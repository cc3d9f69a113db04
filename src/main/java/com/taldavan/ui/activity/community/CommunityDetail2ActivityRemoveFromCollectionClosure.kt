/*
 * Clears the collected flag on the activity's current community and publishes it through the view
 * model before any network call runs. It then builds a request flow from that community and waits
 * for the first value. The onEach and catch steps are separate callable objects, and the catch
 * handler also receives the community.
 */
package com.taldavan.ui.activity.community

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import com.taldavan.ext.requestFlow
class CommunityDetail2ActivityRemoveFromCollectionClosure(
    internal val activity: CommunityDetail2Activity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Does nothing when no community is loaded.
        val community = activity.viewModel.communityData.value ?: return
        community.isCollected = false
        // Reassigning the same object republishes the value, so observers see the cleared flag
        // right away.
        activity.viewModel.communityData.value = community
        // flowOn(Dispatchers.Main) moves the upstream request, onEach and catch onto the main
        // thread, and firstOrNull suspends until one value arrives or the flow ends.
        requestFlow(block = CommunityDetail2ActivityRemoveFromCollectionClosure1x1x2(community))
            .onEach(CommunityDetail2ActivityRemoveFromCollectionInvokeSuspendInlinedLetLambda1x1(this))
            .catch(CommunityDetail2ActivityRemoveFromCollectionInvokeSuspendInlinedLetLambda1x2(community, this))
            .flowOn(Dispatchers.Main)
            .firstOrNull()
    }
}
