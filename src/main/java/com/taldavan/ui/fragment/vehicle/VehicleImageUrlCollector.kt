/*
 * Takes vehicle view query results and writes the colorful front image and wheel URLs onto the
 * view model's current vehicle info. It then stores that info through TeslaManager.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.manager.TeslaManager
import com.blankj.utilcode.util.LogUtils
import app.graphql.TeslaVehicleViewQuery2
import kotlinx.coroutines.flow.FlowCollector

/**
 * 车辆配置图片的异步结果集收集
 */
class VehicleImageUrlCollector(private val model: VehicleContainerViewModel) : FlowCollector<TeslaVehicleViewQuery2.Data?> {
    override suspend fun emit(value: TeslaVehicleViewQuery2.Data?) {
        // Returns without changes when the result or its customized views are missing.
        val views = value?.teslaVehicleViewCustomized ?: return
        // Also returns when no current vehicle is set.
        val info = model.currentVehicleInfo.value ?: return
        info.imageUrl = views.views?.colorful?.front
        info.wheelsImageUrl = views.wheels?.colorful?.front
        LogUtils.log(6, "refreshVehicleViews--------->", "imageUrl---->${info.imageUrl}")
        LogUtils.log(6, "refreshVehicleViews--------->", "wheelsImageUrl---->${info.wheelsImageUrl}")
        TeslaManager.instance.storeUsingVehicle(info)
    }
}
