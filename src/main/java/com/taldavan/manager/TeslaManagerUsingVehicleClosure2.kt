/*
 * Builds LiveData of the vehicle currently in use from manager.teslaInfo by chaining two mapping
 * stages, logging, error recovery and an id check. Each value that reaches the end also stores its
 * image URLs in the default MMKV instance before it is published. Every call to invoke builds a
 * new, separate chain.
 */
package com.taldavan.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.tencent.mmkv.MMKV
import com.taldavan.pojo.tesla.VehicleInfo
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 *  使用的车辆
 */
class TeslaManagerUsingVehicleClosure2(
    private val manager: TeslaManager
) : () -> LiveData<VehicleInfo?> {
    override fun invoke(): LiveData<VehicleInfo?> {
        val usingVehicleJson = TeslaManagerUsingVehicleSpecialInlinedMapClosure2x1(manager.teslaInfo)
        val loggedJson = usingVehicleJson.onEach {
            LogUtils.log(3, "TeslaManager", "usingVehicle updated when store changed")
        }
        // The inner flowOn(Main) runs the read and log steps above on the main thread, and the
        // outer flowOn(IO) moves only the 2x2 stage in between onto IO.
        val vehicleInfo = TeslaManagerUsingVehicleSpecialInlinedMapClosure2x2(loggedJson.flowOn(Dispatchers.Main))
            .flowOn(Dispatchers.IO)
        // Only failures from the steps above are caught; after emitting null the flow completes,
        // so no later values follow.
        val safeVehicleInfo = vehicleInfo.catch { cause ->
            LogUtils.log(6, "TeslaManager", "convert usingVehicle json failed: $cause")
            emit(null)
        }
        // A vehicle without an id counts as no vehicle
        val usingVehicle = safeVehicleInfo.map { info ->
            if (info?.id.isNullOrEmpty()) null else info
        }
        // When info is null, null is passed for both image keys; asLiveData collects only while
        // the LiveData has active observers.
        return usingVehicle.onEach { info ->
            MMKV.defaultMMKV()?.putString("WIDGET_VEHICLE_IMG", info?.imageUrl)
            MMKV.defaultMMKV()?.putString("WIDGET_VEHICLE_IMG_WHEELS", info?.wheelsImageUrl)
            LogUtils.d("current Vehicle.vin: ${info?.vin}---${info?.imageUrl}----${info?.wheelsImageUrl}")
        }.asLiveData()
    }
}
