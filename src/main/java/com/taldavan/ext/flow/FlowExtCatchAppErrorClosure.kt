package com.taldavan.ext.flow

import com.taldavan.pojo.error.AppError
import kotlinx.coroutines.flow.FlowCollector

// Passes the caught throwable to the action as an AppError, wrapping it first when needed.
class FlowExtCatchAppErrorClosure<T>(
    val action: suspend (FlowCollector<T>, AppError) -> Unit
) : suspend (FlowCollector<T>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<T>, cause: Throwable) {
        // An AppError is passed on as it is; only other throwables get wrapped.
        if (cause is AppError) {
            action(collector, cause)
        } else {
            action(collector, AppError(cause))
        }
    }
}
