/*
 * Coroutine body for a reply row's like control. Inside invokeActionWithAuthInfo it calls
 * unlikeComment when the reply's isLike is true and likeComment otherwise, passing the row
 * position through.
 */
package com.taldavan.ui.activity.community

import com.taldavan.pojo.CommunityCommentBean
import kotlinx.coroutines.CoroutineScope

class ReplyCommunityListActivityAdapterSpecialInlinedApplyLambda2x2x1(
    val adapterClosure: ReplyCommunityListActivityAdapterClosure2,
    val item: CommunityCommentBean,
    val position: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val activity = adapterClosure.activity
        activity.invokeActionWithAuthInfo {
            // Toggles the like state of the tapped reply
            if (item.isLike) {
                activity.unlikeComment(item, position)
            } else {
                activity.likeComment(item, position)
            }
        }
    }
}
