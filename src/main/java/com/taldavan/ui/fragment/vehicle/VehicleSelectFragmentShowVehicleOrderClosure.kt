/*
 * Runs as a suspend block that stops TeslaManager's detail observer, saves the order's images when
 * a vehicle view exists, stores the converted order, then asks listeners to close.
 */
package com.taldavan.ui.fragment.vehicle

import app.graphql.RefreshVehicleOrderQuery
import app.api.network.request.ext.toVehicleOrder
import app.log.core.util.Logger
import com.taldavan.manager.TeslaManager
import androidx.fragment.app.setFragmentResult
import kotlinx.coroutines.CoroutineScope

/**
 * 更新所选订单的车辆图片并保存订单信息，然后发送 "vehicle-select-close" 结果
 */
class VehicleSelectFragmentShowVehicleOrderClosure(
    val fragment: VehicleSelectFragment,
    val order: RefreshVehicleOrderQuery.VehicleOrder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        TeslaManager.getInstance().cancelDetailObserver()
        //开始根据车辆的配置，获取图片显示
        order.vehicleView?.let {
            // A missing path becomes an empty string, so updateVehicleImage still gets two
            // non-null values.
            val front = it.views?.colorful?.front ?: ""
            val back = it.wheels?.colorful?.front ?: ""
            Logger.d("selectFragment update order image --->$front --》$back")
            //保存一下图片
            TeslaManager.getInstance().updateVehicleImage(front, back)
        }
        //开始存储订单信息
        TeslaManager.getInstance().storeUsingVehicleOrder(order.toVehicleOrder())
        // The bundle is empty, so listeners learn only that the close was requested.
        fragment.setFragmentResult("vehicle-select-close", androidx.core.os.bundleOf())
    }
}
