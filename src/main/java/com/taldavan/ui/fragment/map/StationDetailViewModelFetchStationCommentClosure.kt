/*
 * Streams one page of comment query results for the station the view model currently holds, and
 * passes each emitted result on to the given collector.
 */
package com.taldavan.ui.fragment.map

import app.graphql.StationCommentsQuery
import com.apollographql.apollo.api.Input
import kotlinx.coroutines.flow.FlowCollector
import com.taldavan.ext.queryFlow

/**
 * Loads one page of comments for the station currently held by [viewModel].
 */
class StationDetailViewModelFetchStationCommentClosure(
    private val viewModel: StationDetailViewModel,
    private val limit: Int,
    private val offset: Int,
) : suspend (FlowCollector<StationCommentsQuery.Data?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<StationCommentsQuery.Data?>) {
        // The station must be loaded before this closure runs; otherwise it fails with a
        // NullPointerException and sends no query.
        val objectId = viewModel.stationData.value?.objectId
            ?: throw NullPointerException("station not found")
        // The limit and offset are always sent as present values.
        val apolloCall = StationCommentsQuery(objectId, Input.fromNullable(limit), Input.fromNullable(offset))
        queryFlow(apolloCall).collect(collector)
    }
}
