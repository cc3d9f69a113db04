/*
 * A catch handler that prints and logs the error message, then returns without emitting, so the
 * caught flow completes normally.
 */
package com.taldavan.manager

import app.log.core.util.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class XtCollectCatch : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>, e: Throwable) {
        print("@AppError: 默认的xtCollect异常拦截 ${e.message}")
        // A failing logger only leads to a printed stack trace, so the handler never throws an
        // Exception.
        try {
            Logger.error("@AppError:默认的xtCollect异常拦截---->${e.message}")
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
