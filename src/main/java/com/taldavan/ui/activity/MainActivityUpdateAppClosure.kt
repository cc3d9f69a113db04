/*
 * Coroutine block that builds a flow from the refresh-last-online-time mutation with requestFlow
 * and collects it, discarding results, with the shared catch handler attached.
 */
package com.taldavan.ui.activity

import kotlinx.coroutines.flow.catch
import app.graphql.RefreshUserLastOnlineTimeMutation
import app.log.core.util.Logger
import com.taldavan.ext.RequestExtXtCollectClosure4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import com.taldavan.ext.requestFlow

class MainActivityUpdateAppClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val query =
            RefreshUserLastOnlineTimeMutation()
        val flow = requestFlow(query)
        try {
            // collect with the shared xtCollect error handler
            flow.catch(RequestExtXtCollectClosure4())
                .collect(AppUpdateFlowCollector())
        } catch (e: Exception) {

            // Exceptions that escape the flow's catch handler or the collector land here and are
            // only logged and printed; any failure while logging is itself printed as a stack
            // trace.
            try {
                Logger.e("@AppError:默认的xtCollect异常拦截---->${e.message}")
                val throwable = e
                val s = "@AppError: 最后的xtCollect异常拦截 ${throwable.message}"
                print(s)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
