/*
 * Requests the details of the given station through the encrypted API service, and passes every
 * result the request flow emits on to the collector.
 */
package com.taldavan.ui.fragment.map

import app.network.HttpRequestManager
import com.taldavan.pojo.StationBean
import kotlinx.coroutines.flow.FlowCollector
import com.taldavan.ext.requestFlow

class StationDetailViewModelFetchStationDetailClosure(
    private val station: StationBean,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        requestFlow {
            val api = HttpRequestManager.getInstance().encryptedApiService
            api.getStation(station.objectId, true, true)
        }.collect(collector)
    }
}
