package com.taldavan.ui.fragment.vehicle

import android.view.View
import modules.app.common.helper.view.ViewUtils
import app.graphql.VehicleChecklistQuery

/**
 * Holds the checklist data from the emission that created it, even if later data arrives.
 */
class OrderDetailClickListener(
   private val item: VehicleChecklistQuery.Data?,
    private val collector: LazyLoadDataCollector
) : View.OnClickListener {

    override fun onClick(view: View) {
        // 打开指定 URL
        ViewUtils.openUrl(
            collector.owner.fragment.requireContext(),
            item?.tools?.vehicleChecklist?.gotoUrl ?: ""
        )
    }
}
