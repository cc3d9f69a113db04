package com.taldavan.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.taldavan.pojo.tesla.VehicleDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Flow-based provider to obtain the cached last vehicle detail [VehicleDetail].
 * 构造函数需要 [TeslaManager] 实例。
 */
class TeslaManagerCachedLastVehicleDetailClosure2(private val manager: TeslaManager) : Function0<LiveData<VehicleDetail?>> {

    /**
     * @return LiveData containing [VehicleDetail] with automatic lifecycle management
     */
    override fun invoke(): LiveData<VehicleDetail?> {
        val source = manager.teslaInfo
        // The mapping is built over the cached teslaInfo source held by the manager.
        val detailFlow = TeslaManagerCachedLastVehicleDetailSpecialInlinedMapClosure2x1(source).distinctUntilChanged()
        // The onEach step sits upstream of the Main flowOn below, so it runs on the main thread.
        val onEachFlow = detailFlow.onEach(TeslaManagerCachedLastVehicleDetailClosure2x2())
        // 上游的 onEach 在主线程执行，映射在 IO 线程执行
        val kModifiedCachedState = onEachFlow.flowOn(Dispatchers.Main)
        // flowOn only affects stages above it, so this map runs on IO while the earlier onEach
        // stays on Main; asLiveData collects only while the LiveData has active observers.
        return TeslaManagerCachedLastVehicleDetailSpecialInlinedMapClosure2x2(kModifiedCachedState)
            .flowOn(Dispatchers.IO)
            .asLiveData()
    }
}
