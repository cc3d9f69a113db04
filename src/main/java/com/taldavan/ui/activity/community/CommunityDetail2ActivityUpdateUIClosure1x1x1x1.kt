/*
 * Handles a throwable from a votes query flow by printing its stack trace and emitting nothing.
 */
package com.taldavan.ui.activity.community

import com.taldavan.graphql.VotesQuery
import kotlinx.coroutines.flow.FlowCollector

class CommunityDetail2ActivityUpdateUIClosure1x1x1x1 :
    suspend (FlowCollector<VotesQuery.Data?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<VotesQuery.Data?>, it: Throwable) {
        it.printStackTrace()
    }
}
