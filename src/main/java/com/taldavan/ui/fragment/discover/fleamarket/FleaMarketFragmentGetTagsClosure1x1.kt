/*
 * Has the shape of a flow catch action: it gets the collector and the thrown cause, logs the cause
 * and emits nothing downstream.
 */
package com.taldavan.ui.fragment.discover.fleamarket

import app.log.core.util.Logger
import com.taldavan.pojo.CommunityTagBean
import kotlinx.coroutines.flow.FlowCollector

/** Logs a failure of the tag request. */
class FleaMarketFragmentGetTagsClosure1x1 :
    suspend (FlowCollector<List<CommunityTagBean.Result>>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<List<CommunityTagBean.Result>>,
        cause: Throwable
    ) {
        Logger.e("fetchCommunityTag failed: $cause")
    }
}
