/*
 * Lists the driving steps of a route plan that ends at a station. The first row is the user's
 * position, the middle rows are charging stops with elevation and charge time, and the last row is
 * the destination station. Every row except the last shows the distance of the step that follows
 * it.
 */
package app.ui.map

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import com.taldavan.map.model.RoutePlan
import com.taldavan.pojo.StationBean

@SuppressLint("SetTextI18n")
internal class RouteStepAdapter(stationBean: StationBean) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_route_step_detail) {
    /**
     * The final row reads this only when it is bound, so a newly assigned station appears once
     * that row is rebound.
     */
    var station: StationBean = stationBean

    override fun convert(holder: BaseViewHolder, item: Any) {
        item as RoutePlan.DrivingStep
        // The row's position is the index of the first step in the adapter data that equals this
        // item.
        val index = data.indexOf(item).takeIf { data.isNotEmpty() } ?: -1
        val isLast = index == data.size - 1

        // In a one-step route, index 0 is also the last index, so that row shows as the
        // destination, not the start.
        if (isLast) {
            holder.getView<TextView>(R.id.describe).text = "终点" // 全程末点,其他正常路途上没有
            holder.getView<TextView>(R.id.location).text = station.title // 目的地名称
            holder.getView<TextView>(R.id.altitude_charge_time).text = "海拔${station.elevation?.toInt()}米|目的地"
            holder.getView<TextView>(R.id.distance).text = "到达" // 不显示距离
        } else {
            if (index == 0) {
                holder.getView<TextView>(R.id.describe).text = "起点"
                holder.getView<TextView>(R.id.location).text = "我的位置"
                holder.getView<TextView>(R.id.altitude_charge_time).text = ""
            } else {
                holder.getView<TextView>(R.id.describe).text = "超充"
                holder.getView<TextView>(R.id.location).text = item.to.title
                // Charge time is in hours. Under one hour it shows as minutes, so 0.5 gives 30分;
                // otherwise it shows hours plus the leftover minutes, so 1.75 gives 1小时45分.
                holder.getView<TextView>(R.id.altitude_charge_time).text =
                    "海拔${item.to.elevation?.toInt()}米|补电约" + if (item.route.chargeTime < 1) {
                        "${(item.route.chargeTime * 60).toInt()}分"
                    } else {
                        "${item.route.chargeTime.toInt()}小时${((item.route.chargeTime - item.route.chargeTime.toInt()) * 60).toInt()}分"
                    }
            }
            // Outside the last row, index + 1 is within the list. The distance shown belongs to
            // the next step and is truncated to whole km, so 12.8 gives 12km.
            val nextItem = data[index + 1] as RoutePlan.DrivingStep
            holder.getView<TextView>(R.id.distance).text = "${nextItem.route.distance.toInt()}km" // 不是终点,追加距离信息
        }
    }
}
