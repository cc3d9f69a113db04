/*
 * Returns an updated copy of the given TeslaInfo, with the captured vehicle list stored in it as
 * UTF-8 JSON bytes.
 */
package com.taldavan.manager

import com.google.protobuf.ByteString
import com.taldavan.pojo.tesla.VehicleInfo
import com.taldavan.proto.TeslaInfo
import com.taldavan.utils.JsonAdapter
import com.squareup.moshi.Types
class TeslaManagerSaveAllVehiclesClosure2(
    val allVehicles: List<VehicleInfo>
) : suspend (TeslaInfo) -> TeslaInfo {
    override suspend fun invoke(info: TeslaInfo): TeslaInfo {
        // Protobuf messages are immutable, so the input stays unchanged; toBuilder copies every
        // field and only allVehicles is replaced. The parameterized List<VehicleInfo> type lets
        // the adapter serialize the generic list.
        return info.toBuilder()
            .setAllVehicles(
                ByteString.copyFromUtf8(
                    JsonAdapter.adapter.adapter<List<VehicleInfo>>(
                        Types.newParameterizedType(List::class.java, VehicleInfo::class.java)
                    ).toJson(allVehicles)
                )
            )
            .build()
    }
}
