/*
 * Receives each vehicle-view query result and gives the fragment a two-entry list: the body front
 * image first, then the wheel front image.
 */
package com.taldavan.ui.fragment.vehicle

import app.log.core.util.Logger
import app.graphql.TeslaVehicleViewQuery2
import kotlinx.coroutines.flow.FlowCollector

class ImageUrlCollector(private val fragment: VehicleOrderFragment) :
    FlowCollector<TeslaVehicleViewQuery2.Data?> {
    override suspend fun emit(value: TeslaVehicleViewQuery2.Data?) {
        // 车身和轮毂的正面图片
        val front = value
        // Null data or any null step falls back to orEmpty, so both positions are always filled.
        val images =
            mutableListOf(front?.teslaVehicleViewCustomized?.views?.colorful?.front.orEmpty(),
                front?.teslaVehicleViewCustomized?.wheels?.colorful?.front.orEmpty())
        Logger.log(6, "MSH-img", images.toString())
        fragment.updateVehicleImages(images)
    }

}
