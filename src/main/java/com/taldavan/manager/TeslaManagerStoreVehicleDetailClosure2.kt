/*
 * Implements a suspending TeslaInfo update. It serializes the captured VehicleDetail to JSON and
 * writes it as UTF-8 bytes into lastVehicleInfo, keeping every other field.
 */
package com.taldavan.manager

import com.google.protobuf.ByteString
import com.taldavan.pojo.tesla.VehicleDetail
import com.taldavan.proto.TeslaInfo
import com.taldavan.utils.JsonAdapter
import com.blankj.utilcode.util.LogUtils

/**
 * Stores [detail] as JSON in the last vehicle info of the given [TeslaInfo].
 */
class TeslaManagerStoreVehicleDetailClosure2(
    private val detail: VehicleDetail
) : suspend (TeslaInfo) -> TeslaInfo {
    override suspend fun invoke(info: TeslaInfo): TeslaInfo {
        LogUtils.log(6, "MSHBind", "storeVehicleDetail: ${detail.toString()}")
        val builder = info.toBuilder()
        val json = JsonAdapter.adapter.adapter(VehicleDetail::class.java).toJson(detail)
        // Protobuf messages are immutable, so a new TeslaInfo is returned.
        return builder.setLastVehicleInfo(ByteString.copyFromUtf8(json)).build()
    }
}
