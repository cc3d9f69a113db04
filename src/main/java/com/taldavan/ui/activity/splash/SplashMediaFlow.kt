/*
 * Turns a flow of splash ads into a flow of their currently valid media by collecting the source
 * through a SplashMediaCollector made for each collector.
 */
package com.taldavan.ui.activity.splash

import app.graphql.ScreenSplashAdQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SplashMediaFlow(
    private val source: Flow<ScreenSplashAdQuery.ScreenSplashAd?>,
    private val viewModel: SplashViewModel
) : Flow<ScreenSplashAdQuery.Media?> {
    override suspend fun collect(collector: FlowCollector<ScreenSplashAdQuery.Media?>) {
        source.collect(SplashMediaCollector(collector))
    }
}
