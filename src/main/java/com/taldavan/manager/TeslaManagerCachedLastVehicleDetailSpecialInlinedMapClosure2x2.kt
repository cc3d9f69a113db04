/*
 * Flow that decodes each cached ByteString as UTF-8 JSON into a VehicleDetail marked fromCached.
 * It emits exactly one value per upstream item, null when the bytes are empty.
 */
package com.taldavan.manager

import app.log.core.util.Logger
import com.google.protobuf.ByteString
import com.taldavan.pojo.tesla.VehicleDetail
import com.taldavan.utils.JsonAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * 将缓存的 [ByteString] 解析为 [VehicleDetail]，为空时发出 null
 */
class TeslaManagerCachedLastVehicleDetailSpecialInlinedMapClosure2x2(
    private val upstream: Flow<ByteString>
) : Flow<VehicleDetail?>{
    override suspend fun collect(collector: FlowCollector<VehicleDetail?>) {
        upstream.collect { value ->
            var detail: VehicleDetail? = null
            // With empty bytes, parsing is skipped and the null detail is emitted.
            if (!value.toStringUtf8().isNullOrEmpty()) {
                val ttt = value.toStringUtf8()
                val vio = ttt
                detail = JsonAdapter.adapter.adapter(VehicleDetail::class.java)
                    .fromJson(vio)
                detail?.fromCached = true
                Logger.log(6, "MSHBind", "update cachedLastVehicleDetail---$detail")
            }
            collector.emit(detail)
        }
    }
}
