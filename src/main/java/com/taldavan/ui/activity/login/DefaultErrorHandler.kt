/*
 * Reports a flow error by printing its message and logging it; it emits nothing, so the flow then
 * completes without a value.
 */
package com.taldavan.ui.activity.login

import app.log.core.util.Logger
import app.graphql.MergeUserMutation
import kotlinx.coroutines.flow.FlowCollector

class DefaultErrorHandler : suspend (FlowCollector<MergeUserMutation.Data?>, Throwable) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<MergeUserMutation.Data?>, throwable: Throwable) {
        val errorMessage = "@AppError: 默认的xtCollect异常拦截 ${throwable.message}"
        print(errorMessage)
        try {
            // Logging failures are caught here so they do not propagate back into the flow.
            Logger.e("@AppError:默认的xtCollect异常拦截---->${throwable.message}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
