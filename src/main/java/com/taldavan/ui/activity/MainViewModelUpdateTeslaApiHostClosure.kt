/*
 * Loads the API host settings through a GraphQL query and lets TeslaApiHostCollector apply them,
 * with no login check. Exceptions that pass RequestExtXtCollectClosure4 are logged and not
 * rethrown.
 */
package com.taldavan.ui.activity

import app.graphql.TeslaApiHostQuery
import app.log.core.util.Logger
import com.taldavan.ext.RequestExtXtCollectClosure4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import com.taldavan.ext.toFlow

class MainViewModelUpdateTeslaApiHostClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = TeslaApiHostQuery().toFlow()
        try { flow.catch(RequestExtXtCollectClosure4())
            .collect(TeslaApiHostCollector()) } catch (e: Exception) {
            try {
                Logger.error("@AppError:默认的xtCollect异常拦截---->"+e.message); print("@AppError: 最后的xtCollect异常拦截 ${e.message}")
            } catch (e: Exception) { e.printStackTrace() }
        }
    }
}
