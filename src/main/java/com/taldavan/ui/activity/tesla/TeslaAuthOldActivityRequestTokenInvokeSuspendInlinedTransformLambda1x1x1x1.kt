package com.taldavan.ui.activity.tesla

import app.graphql.GetUserInfoByUserIdQuery
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow异常捕获回调，忽略异常
 *
 */
class TeslaAuthOldActivityRequestTokenInvokeSuspendInlinedTransformLambda1x1x1x1 :
    suspend (FlowCollector<GetUserInfoByUserIdQuery.Data?>, Throwable) -> Unit {
    /**
     * The exception is swallowed and nothing is emitted, so the flow ends normally without a
     * value.
     */
    override suspend fun invoke(collector: FlowCollector<GetUserInfoByUserIdQuery.Data?>, cause: Throwable) {
    }
}
