/*
 * Shows the received image list and turns autoRefreshing on when the list is non-empty; an empty
 * list changes nothing.
 */
package com.taldavan.ui.fragment.vehicle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils

class VehicleOrderListObserver(private val vehicleViews: MutableLiveData<List<String>>, private val model: VehicleContainerViewModel) : Observer<List<String>> {
    override fun onChanged(value: List<String>) {
        val list = value
        LogUtils.log(6, "updateVehicleImageUrl-->in", "usingVehicleOrder------> $list")
        if (list.isNotEmpty()) {
            vehicleViews.value = list
            // This observer only ever switches refreshing on, never off.
            model.autoRefreshing.value = true
        }
    }
}
