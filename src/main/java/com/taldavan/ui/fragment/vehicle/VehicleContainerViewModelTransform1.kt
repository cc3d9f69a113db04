/*
 * Relays each VehicleInfo as a Triple of image URL, wheels image URL and null, logging both URLs
 * at error level first; a null info yields three nulls.
 */
package com.taldavan.ui.fragment.vehicle

import android.util.Log
import com.taldavan.pojo.tesla.VehicleInfo
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

suspend fun FlowCollector<Triple<String?, String?, Nothing?>>.refreshVehicleImages(source: Flow<VehicleInfo?>) {
    source.collect {
        LogUtils.log(Log.ERROR,"refreshVehicleViews2--------->" , "${it?.imageUrl} ,,,,,,,  ${it?.wheelsImageUrl}")
        emit(Triple(it?.imageUrl , it?.wheelsImageUrl,null))
    }
}
