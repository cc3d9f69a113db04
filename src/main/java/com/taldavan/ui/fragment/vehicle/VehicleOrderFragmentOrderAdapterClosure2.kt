/*
 * A factory object that builds the tracking-row adapter. Each row binds a VehicleOrder's fields to
 * four text views and shows -- for any missing value.
 */
package com.taldavan.ui.fragment.vehicle

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.TimeUtils
import com.taldavan.R
import com.taldavan.pojo.tesla.VehicleOrder

/** The order page's tracking rows: order time (epoch seconds, as the order's sheet reads it), city, model and reference number. */
object VehicleOrderFragmentOrderAdapterClosure2 : () -> VehicleOrderFragmentOrderAdapterClosure2.OrderTrackAdapter {
    override fun invoke(): OrderTrackAdapter = OrderTrackAdapter()

    class OrderTrackAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_vehicle_order_track) {
        override fun convert(holder: BaseViewHolder, order: Any) {
            // Items are typed Any, and anything that is not a VehicleOrder throws a
            // ClassCastException here.
            val item = order as VehicleOrder
            // createAt is scaled from seconds to millis, so 1700000000 becomes 1700000000000 and
            // shows as that day in the device's zone. The city falls back to the province, then to
            // --.
            holder.setText(R.id.time, item.createAt?.let { TimeUtils.millis2String(it * 1000, "yyyy-MM-dd") } ?: "--")
                .setText(R.id.city, item.city ?: item.province ?: "--")
                .setText(R.id.vehicle, item.modelCode ?: "--")
                .setText(R.id.RN, item.referenceNumber ?: "--")
        }
    }
}
