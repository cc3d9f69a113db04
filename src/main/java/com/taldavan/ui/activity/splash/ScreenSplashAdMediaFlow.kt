/*
 * Turns a flow of response strings into a flow of splash ads by collecting the source through a
 * ScreenSplashAdMediaCollector made for each collector.
 */
package com.taldavan.ui.activity.splash

import app.graphql.ScreenSplashAdQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScreenSplashAdMediaFlow(
    private val source: Flow<String?>
) : Flow<ScreenSplashAdQuery.ScreenSplashAd?> {
    override suspend fun collect(collector: FlowCollector<ScreenSplashAdQuery.ScreenSplashAd?>) {
        source.collect(ScreenSplashAdMediaCollector(collector))
    }
}
