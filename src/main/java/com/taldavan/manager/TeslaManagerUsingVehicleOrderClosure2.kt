/*
 * Builds a LiveData of the order in use from manager.teslaInfo. The first mapping stage runs on
 * Main and the conversion stage on IO. A conversion failure is logged and replaced by null, and
 * each value is logged before it reaches LiveData.
 */
package com.taldavan.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.taldavan.pojo.tesla.VehicleOrder
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

/**
 * 获取车辆当前使用中的订单
 */
class TeslaManagerUsingVehicleOrderClosure2(
    private val manager: TeslaManager
) : () -> LiveData<VehicleOrder?> {

    override fun invoke(): LiveData<VehicleOrder?> {
        val usingVehicleOrder = TeslaManagerUsingVehicleOrderSpecialInlinedMapClosure2x1(manager.teslaInfo)
            .onEach(TeslaManagerUsingVehicleOrderClosure2x2())
            .flowOn(Dispatchers.Main)
        val converted = TeslaManagerUsingVehicleOrderSpecialInlinedMapClosure2x2(usingVehicleOrder)
            .flowOn(Dispatchers.IO)
        // emit(null) after a failure ends the flow, so observers see null and get no further
        // orders.
        val caught = converted.catch { cause ->
            LogUtils.log(6, "TeslaManager", "convert usingVehicle json failed: $cause")
            emit(null)
        }
        return caught.onEach {
            // orderCreatedAt is in seconds, so 1,000 becomes 1,000,000 ms; a null order formats
            // time zero.
            LogUtils.log(6, "VehicleOrder", "${it?.city}----${it?.province}---->${TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(Date((it?.orderCreatedAt ?: 0L) * 1000))}")
        }.asLiveData()
    }
}
