/*
 * Success step of the unlike. The response is dropped, and requireNonNull only checks the closure
 * reference.
 */
package com.taldavan.ui.activity.community

import java.util.Objects

/**
 * 取消点赞成功: 数据已在请求前改好, 回应不用
 */
class CommunityDetail2ActivityUnlikeInvokeSuspendInlinedLetLambda1x1(
    val closure: CommunityDetail2ActivityUnlikeClosure
) : suspend (Any) -> Unit {

    override suspend fun invoke(value: Any) {
        Objects.requireNonNull(closure)
    }
}
