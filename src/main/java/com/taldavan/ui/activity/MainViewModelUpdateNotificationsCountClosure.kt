/*
 * Fetches the unread notification count through a GraphQL query flow, but only while loggedIn is
 * true, and passes each result to an UnreadCountCollector that wraps the caller's collector.
 */
package com.taldavan.ui.activity

import app.graphql.NotificationCountQuery
import app.log.core.util.Logger
import com.taldavan.ext.RequestExtXtCollectClosure4
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import com.taldavan.ext.toFlow

class MainViewModelUpdateNotificationsCountClosure(private val model: MainViewModel) : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        // A null or false loggedIn returns at once, so nothing is emitted.
        if (model.loggedIn.value != true) return
        val flow = NotificationCountQuery().toFlow()
        try { flow.catch(RequestExtXtCollectClosure4())
            .collect(UnreadCountCollector(collector)) } catch (e: Exception) {
            try {
                // The nested try keeps a failure during logging from escaping.
                Logger.error("@AppError:默认的xtCollect异常拦截---->"+e.message); print("@AppError: 最后的xtCollect异常拦截 ${e.message}")
            } catch (e: Exception) { e.printStackTrace() }
        }
    }
}
