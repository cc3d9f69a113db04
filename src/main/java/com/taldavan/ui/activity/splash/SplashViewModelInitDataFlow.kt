/*
 * Exposes a Long flow as a Long? flow by collecting the source through a SplashDelayCollector that
 * wraps the downstream collector.
 */
package com.taldavan.ui.activity.splash

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class SplashViewModelInitDataFlow(private val source: Flow<Long>, private val viewModel: SplashViewModel) : Flow<Long?> {
  public override suspend fun collect(collector: FlowCollector<Long?>) {
    source.collect(SplashDelayCollector(collector, viewModel))
  }
}
