package com.taldavan.worker

import app.graphql.AllSCStationsQuery
import e.k.a.a.j
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<AllSCStationsQuery.Data?>.handleScError(error: Throwable) {
    j.g(6, "MSH-allStations", "pull SCStations error occurred: $error")
}
