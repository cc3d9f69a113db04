/*
 * Receives refresh-query results and appends each returned vehicle order to the fragment's adapter
 * as an item of type 1. It then shows the confirm button when at least one order came back.
 */
package com.taldavan.ui.fragment.vehicle

import android.view.View
import app.databinding.ViewPagerBinding
import app.graphql.RefreshVehicleOrderQuery
import app.main.ui.adapter.AdapterItem
import kotlinx.coroutines.flow.FlowCollector

class AdapterListCollector(private val fragment: VehicleSelectFragment) :
    FlowCollector<RefreshVehicleOrderQuery.Data?> {
    override suspend fun emit(value: RefreshVehicleOrderQuery.Data?) {
        val vehicleOrders1 = value?.refreshVehicleOrder?.vehicleOrders
        if (vehicleOrders1 != null) {
            fragment.adapter.let { adapter ->
                if (!vehicleOrders1.isEmpty()) {
                    vehicleOrders1.map {
                        // The !! throws a NullPointerException on any null order entry. Because
                        // map finishes before addData runs, that aborts the emit before anything
                        // is added.
                        AdapterItem.AdapterItemValue(1, it!!)
                    }.let {
                        adapter.addData(it)
                    }


                }
            }
        }
        if ((value?.refreshVehicleOrder?.vehicleOrders?.size ?: 0) > 0) {
            val binding: ViewPagerBinding = fragment.dataBinding as ViewPagerBinding
            binding.confirmBtn.visibility = View.VISIBLE
        }
    }
}
