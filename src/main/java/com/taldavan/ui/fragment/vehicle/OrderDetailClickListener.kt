/*
 * On click, opens the checklist gotoUrl via the fragment context, reached through the collector
 * that created this listener.
 */
package com.taldavan.ui.fragment.vehicle

import android.view.View
import app.graphql.VehicleChecklistQuery
import com.taldavan.ext.openUrl

class OrderDetailClickListener(
   private val item: VehicleChecklistQuery.Data?,
    private val collector: LazyLoadDataCollector
) : View.OnClickListener {

    /**
     * Null data or a missing URL passes an empty string.
     */
    override fun onClick(view: View) {
        // 打开指定 URL
        collector.owner.fragment.requireContext().openUrl(
            item?.taldavanTools?.vehicleChecklist?.gotoUrl ?: ""
        )
    }
}
