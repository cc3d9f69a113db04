/*
 * Builds a copy of a TeslaInfo whose usingVehicle field holds the JSON of a VehicleInfo rebuilt
 * from detail. The rebuilt value gets its image URLs from info, and all other fields are copied
 * through toBuilder.
 */
package com.taldavan.manager

import com.taldavan.utils.toVehicleInfo
import com.google.protobuf.ByteString
import com.taldavan.pojo.tesla.VehicleDetail
import com.taldavan.pojo.tesla.VehicleInfo
import com.taldavan.proto.TeslaInfo
import com.taldavan.utils.JsonAdapter

class TeslaManagerUpdateOdometerInlinedLetLambda1(
    private val info: VehicleInfo,
    private val teslaManager: TeslaManager,
    private val detail: VehicleDetail
) : suspend (TeslaInfo) -> TeslaInfo {

    override suspend fun invoke(teslaInfo: TeslaInfo): TeslaInfo {
        val builder = teslaInfo.toBuilder()
        val ti = detail.toVehicleInfo(info.imageUrl, info.wheelsImageUrl)
        val str = JsonAdapter.adapter.adapter(VehicleInfo::class.java).toJson(ti)
        // Stored as UTF-8 bytes, which the mapping flow decodes with toStringUtf8.
        return builder.setUsingVehicle(ByteString.copyFromUtf8(str)).build()
    }
}
