/*
 * Builds the list of vehicle images to show from a triple whose first two entries are the image
 * and wheel URLs. The third entry is ignored.
 */
package com.taldavan.ui.fragment.vehicle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils

class VehicleImageUrlObserver(private val vehicleViews: MutableLiveData<List<String>>, private val model: VehicleContainerViewModel) : Observer<Triple<String?, String?, Any?>> {
    override fun onChanged(triple: Triple<String?, String?, Any?>) {
        val imageUrl = triple.first
        val wheelsImageUrl = triple.second
        val list = arrayListOf<String>()
        // URLs are only added while no vehicle order exists, so an existing order leaves the list
        // empty.
        if (model.vehicleOrder.value == null) {
            imageUrl?.apply {
                if (this.isNotEmpty()) list.add(this)
            }
            wheelsImageUrl?.apply {
                if (this.isNotEmpty()) list.add(this)
            }
        }
        LogUtils.log(6, "updateVehicleImageUrl-->in", "vehicleViews------> $list")
        // An empty list keeps the previous images rather than clearing them.
        if (list.size > 0) {
            vehicleViews.value = list
        }
    }
}
