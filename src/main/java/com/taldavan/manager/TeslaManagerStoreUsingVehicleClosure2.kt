/*
 * Produces a copy of the given info whose usingVehicle holds vehicle serialized to JSON by
 * JsonAdapter's VehicleInfo adapter, stored as UTF-8 bytes; all other fields are copied unchanged.
 */
package com.taldavan.manager

import com.google.protobuf.ByteString
import com.taldavan.pojo.tesla.VehicleInfo
import com.taldavan.proto.TeslaInfo
import com.taldavan.utils.JsonAdapter

class TeslaManagerStoreUsingVehicleClosure2(private val vehicle: VehicleInfo) : suspend (TeslaInfo) -> TeslaInfo {

    override suspend fun invoke(info: TeslaInfo) = info
        .toBuilder()
        .setUsingVehicle(
            vehicle
                .let { JsonAdapter.adapter.adapter(VehicleInfo::class.java).toJson(it) }
                .let { ByteString.copyFromUtf8(it) }
        )
        .build()
}
