/*
 * Flow that parses each upstream JSON string into a list of VehicleInfo with the shared Moshi
 * adapter, emitting one list per string.
 */
package com.taldavan.manager

import com.squareup.moshi.Types
import com.taldavan.pojo.tesla.VehicleInfo
import com.taldavan.utils.JsonAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class TeslaManagerAllVehiclesSpecialInlinedMapClosure2x2(
    private val upstream: Flow<String>,
) : Flow<List<VehicleInfo>> {

    override suspend fun collect(collector: FlowCollector<List<VehicleInfo>>) {
        upstream.collect { str ->
            // An empty string or a null parse result gives an empty list.
            val list: List<VehicleInfo> = if (str.isNotEmpty()) {
                // The List<VehicleInfo> type is built at runtime because generic arguments are
                // erased, and the adapter is looked up again for every string. Malformed JSON
                // makes fromJson throw, which ends this collect.
                JsonAdapter.adapter.adapter<List<VehicleInfo>>(
                    Types.newParameterizedType(List::class.java, VehicleInfo::class.java)
                ).fromJson(str) ?: ArrayList()
            } else {
                ArrayList()
            }
            collector.emit(list)
        }
    }

}
