/*
 * Produces the DataStore-backed TeslaInfo flow. Each stored value is logged, an IOException while
 * reading is replaced by the default TeslaInfo, and any other error is rethrown to the collector.
 */
package com.taldavan.manager

import com.taldavan.proto.TeslaInfo
import com.blankj.utilcode.util.LogUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

/**
 * Builds the flow of the stored [TeslaInfo]; read errors fall back to the default instance.
 */
class TeslaManagerTeslaInfoClosure2(
    private val manager: TeslaManager
) : () -> Flow<TeslaInfo> {
    override fun invoke(): Flow<TeslaInfo> {
        val teslaInfoFlow: Flow<TeslaInfo> = manager.dataStore.data
            .onEach {
                // Logs whether lastVehicleInfo is empty, then its UTF-8 text.
                LogUtils.d(*arrayOf<Any>("teslaInfo data update ${it.lastVehicleInfo.isEmpty()}"))
                LogUtils.d("teslaInfo data update ${it.lastVehicleInfo.toStringUtf8()}")
            }
            .catch { cause ->
                LogUtils.log(6, "TeslaManager", "teslaInfo flow catch exception: $cause")
                // After the default is emitted the flow completes and does not resume reading the
                // store.
                when (cause) {
                    is IOException -> emit(TeslaInfo.getDefaultInstance())
                    else -> throw cause
                }
            }
        // flowOn changes the context of the upstream read, onEach and catch, not the collector's.
        return teslaInfoFlow.flowOn(Dispatchers.Main)
    }
}
