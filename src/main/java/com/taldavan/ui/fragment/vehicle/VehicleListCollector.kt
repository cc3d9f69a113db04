/*
 * Handles a fetched vehicle list for the selection fragment, always hiding the progress indicator
 * first. With withClose set, it appends every vehicle to the adapter as an item of type 0 and
 * shows the confirm button even when the list is empty. Otherwise it binds only the first vehicle,
 * if there is one.
 */
package com.taldavan.ui.fragment.vehicle

import android.view.View
import app.databinding.ViewPagerBinding
import app.main.ui.adapter.AdapterItem
import com.taldavan.pojo.tesla.VehicleInfo
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector

class VehicleListCollector(private val fragment: VehicleSelectFragment) :
    FlowCollector<List<VehicleInfo>> {
    override suspend fun emit(value: List<VehicleInfo>) {
        fragment.hideProgress()
        if (fragment.withClose) {
            fragment.adapter.let { adapter ->

                if (!value.isEmpty()) {
                    value.map {
                        AdapterItem.AdapterItemValue(0, it)
                    }.let {
                        adapter.addData(it)
                    }
                }

            }
            LogUtils.log(6, "MSH-vehicles", value.toString())
            val binding: ViewPagerBinding = fragment.dataBinding as ViewPagerBinding
            binding.confirmBtn.visibility = View.VISIBLE

        } else {
            if (value.isNotEmpty()) {
                fragment.bindVehicle(value.first())
            }
        }
    }
}
