/*
 * Logs a load failure and then emits null, so the collector receives "no ad" instead of the
 * exception.
 */
package com.taldavan.ui.activity.splash

import app.graphql.ScreenSplashAdQuery
import app.log.core.util.Logger
import kotlinx.coroutines.flow.FlowCollector

object SplashAdErrorHandler {
    suspend fun handle(collector: FlowCollector<ScreenSplashAdQuery.ScreenSplashAd?>, it: Throwable) {
        Logger.error("loadScreenSplashAd failed: $it")
        collector.emit(null)
    }
}
