/*
 * Builds an order's image list with the vehicle image first and the wheel image second, adding
 * each one only when it is non-null. A null order emits an empty list, and the order and its
 * timestamps are logged at error level first.
 */
package com.taldavan.ui.fragment.vehicle

import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.taldavan.pojo.tesla.VehicleOrder
import kotlinx.coroutines.flow.FlowCollector

class VehicleImageUrlsCollector(
    private val downstream: FlowCollector<List<String>>
) : FlowCollector<VehicleOrder?> {
    override suspend fun emit(value: VehicleOrder?) {
        val vehicleViews = value
        LogUtils.log(Log.ERROR, "updateVehicleImageUrl-->in", "vehicleViews------> $vehicleViews")
        LogUtils.log(Log.ERROR, "time-->", "createData------> ${vehicleViews?.createAt}" + "----->" + vehicleViews?.deliveryStatistics)
        // A new list is built at each emission.
        val listUrl = mutableListOf<String>()
        vehicleViews?.vehicleImageUrl?.let { listUrl.add(it) }
        vehicleViews?.vehicleWheelImageUrl?.let { listUrl.add(it) }
        downstream.emit(listUrl)
    }
}
