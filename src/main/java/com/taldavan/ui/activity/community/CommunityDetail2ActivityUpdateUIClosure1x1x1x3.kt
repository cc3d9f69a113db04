/*
 * Handles a throwable from a referral URL query flow by printing its stack trace, emitting nothing
 * to the collector.
 */
package com.taldavan.ui.activity.community

import app.graphql.TeslaReferralUrlQuery
import kotlinx.coroutines.flow.FlowCollector

class CommunityDetail2ActivityUpdateUIClosure1x1x1x3 :
    suspend (FlowCollector<TeslaReferralUrlQuery.Data?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<TeslaReferralUrlQuery.Data?>, it: Throwable) {
        it.printStackTrace()
    }
}
