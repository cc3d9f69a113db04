/*
 * Suspend block that only dismisses the loading indicator of the activity reached through the
 * owner's task.
 */
package com.taldavan.ui.activity.community

import kotlinx.coroutines.CoroutineScope

class CreateMomentActivityPushVideoCommunityOnUploadFailedClosure1x1x1(
    private val owner: CreateMomentActivityPushVideoCommunityClosure1x1,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.task.activity.dismissLoading()
    }
}
