package com.taldavan.manager

import app.graphql.TeslaAuthQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the auth query data to its access token.
 */
class TeslaManagerSyncTokenInlinedMapClosure(
    private val source: Flow<TeslaAuthQuery.Data?>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each upstream value is mapped as it arrives; nothing is buffered or dropped.
        source.collect(SyncTokenCollector(collector))
    }
}
