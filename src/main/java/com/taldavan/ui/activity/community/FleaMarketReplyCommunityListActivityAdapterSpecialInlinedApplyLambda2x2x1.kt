/*
 * A suspend block that toggles the like state of one reply. It runs in invokeActionWithAuthInfo,
 * where the current isLike value decides whether unlikeComment or likeComment is started, always
 * with the same position.
 */
package com.taldavan.ui.activity.community

import com.taldavan.pojo.CommunityCommentBean
import kotlinx.coroutines.CoroutineScope

/**
 * 校验登录信息后切换回复的点赞状态
 */
class FleaMarketReplyCommunityListActivityAdapterSpecialInlinedApplyLambda2x2x1(
    private val outer: FleaMarketReplyCommunityListActivityAdapterClosure2,
    private val item: CommunityCommentBean,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val activity = outer.activity
        activity.invokeActionWithAuthInfo {
            if (item.isLike) {
                FleaMarketReplyCommunityListActivity.unlikeComment(activity, item, position)
            } else {
                FleaMarketReplyCommunityListActivity.likeComment(activity, item, position)
            }
        }
    }
}
