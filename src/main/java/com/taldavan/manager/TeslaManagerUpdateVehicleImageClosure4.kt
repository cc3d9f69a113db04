/*
 * Returns a copy of a TeslaInfo whose usingVehicle field is replaced by the given vehicle's JSON,
 * encoded as UTF-8. All other fields keep their values.
 */
package com.taldavan.manager

import com.google.protobuf.ByteString
import com.taldavan.pojo.tesla.VehicleInfo
import com.taldavan.proto.TeslaInfo
import com.taldavan.utils.JsonAdapter

class TeslaManagerUpdateVehicleImageClosure4(
    private val vehicle: VehicleInfo
) : suspend (TeslaInfo) -> TeslaInfo {

    override suspend fun invoke(teslaInfo: TeslaInfo): TeslaInfo {
        val builder = teslaInfo.toBuilder()
        val str = JsonAdapter.adapter.adapter(VehicleInfo::class.java).toJson(vehicle)
        return builder.setUsingVehicle(ByteString.copyFromUtf8(str)).build()
    }
}
