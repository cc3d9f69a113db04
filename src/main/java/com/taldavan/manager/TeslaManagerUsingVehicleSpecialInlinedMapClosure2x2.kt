/*
 * Turns each stored vehicle JSON string into a VehicleInfo with the shared JsonAdapter, passing
 * null where the string is empty, so collectors can tell "no vehicle" from a parsed one.
 */
package com.taldavan.manager

import com.taldavan.pojo.tesla.VehicleInfo
import com.taldavan.utils.JsonAdapter
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Parses the stored vehicle JSON; an empty string yields null.
class TeslaManagerUsingVehicleSpecialInlinedMapClosure2x2(
    private val usingVehicleJsonFlow: Flow<String>
) : Flow<VehicleInfo?> {

    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<VehicleInfo?>) {
        usingVehicleJsonFlow.collect(object : FlowCollector<String> {
            override suspend fun emit(value: String) {
                // Only an exactly empty string skips parsing, while whitespace or other text still
                // goes to the adapter.
                val info = if (value.isNotEmpty()) {
                    JsonAdapter.adapter.adapter(VehicleInfo::class.java).fromJson(value)
                } else {
                    null
                }
                // Null is emitted rather than skipped, so downstream gets one value per upstream
                // string.
                collector.emit(info)
            }
        })
    }
}
