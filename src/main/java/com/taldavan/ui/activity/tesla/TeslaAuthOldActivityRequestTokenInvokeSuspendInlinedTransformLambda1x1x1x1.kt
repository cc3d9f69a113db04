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
     * The exception is swallowed and a null value is emitted, so the flow ends normally and the
     * collector still receives a result.
     */
    override suspend fun invoke(collector: FlowCollector<GetUserInfoByUserIdQuery.Data?>, cause: Throwable) {
        collector.emit(null)
    }
}
