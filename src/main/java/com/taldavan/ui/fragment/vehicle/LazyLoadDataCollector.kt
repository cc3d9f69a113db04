/*
 * Collects checklist query results into the fragment's views: each emission sets the orderClose
 * title and installs a fresh click listener carrying that same result.
 */
package com.taldavan.ui.fragment.vehicle

import kotlinx.coroutines.flow.FlowCollector
import app.graphql.VehicleChecklistQuery

class LazyLoadDataCollector(val owner: VehicleOrderFragmentLazyLoadDataClosure) :
    FlowCollector<VehicleChecklistQuery.Data?> {

    /**
     * Null data or a missing title gives an empty label.
     */
    override suspend fun emit(value: VehicleChecklistQuery.Data?) {
        // 更新主界面的视图
        owner.fragment.dataBinding.orderClose.text =
            value?.taldavanTools?.vehicleChecklist?.title ?: ""
        // 设置 footerLayout 的点击监听器
        owner.fragment.dataBinding.rightCenterLL.setOnClickListener(
            OrderDetailClickListener(value, this)
        )
    }
}
