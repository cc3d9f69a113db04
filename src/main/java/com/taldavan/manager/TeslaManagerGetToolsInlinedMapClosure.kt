/*
 * Maps a flow of tool-item lists to GraphQL configuration lists and hands each conversion to
 * ToolsCollector.
 */
package com.taldavan.manager

import app.graphql.TaldaVanToolsQuery
import com.taldavan.pojo.TaldavanToolItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TeslaManagerGetToolsInlinedMapClosure(private val upstream: Flow<List<TaldavanToolItem>>) :
    Flow<List<TaldaVanToolsQuery.Conf>> {
    /**
     * Each downstream collector triggers a fresh collection of the upstream.
     */
    override suspend fun collect(collector: FlowCollector<List<TaldaVanToolsQuery.Conf>>) =
        upstream.collect(ToolsCollector(collector))
}
