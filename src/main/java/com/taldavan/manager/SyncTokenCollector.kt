/*
 * Turns each auth query result into its access token for the downstream collector, passing null
 * when the data or auth is absent.
 */
package com.taldavan.manager

import app.graphql.TeslaAuthQuery
import kotlinx.coroutines.flow.FlowCollector

class SyncTokenCollector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<TeslaAuthQuery.Data?> {

    override suspend fun emit(value: TeslaAuthQuery.Data?) {
        val auth = value?.teslaAuth
        downstream.emit(auth?.accessToken)
    }
}
