package com.taldavan.manager

import app.graphql.TaldaVanToolsQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores the received tools in the database before passing the data on.
 */
class TeslaManagerSyncToolsInlinedMapClosure(
    private val source: Flow<TaldaVanToolsQuery.Data?>,
    private val manager: TeslaManager
) : Flow<TaldaVanToolsQuery.Data?> {
    override suspend fun collect(collector: FlowCollector<TaldaVanToolsQuery.Data?>) {
        // Storage happens inside collection, so nothing is written until someone collects.
        source.collect(SyncToolsCollector(collector, manager))
    }
}
