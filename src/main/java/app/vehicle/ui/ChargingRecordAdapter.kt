/*
 * Binds a scrolling list of charging and driving records grouped under day header rows, using the
 * multi-item quick adapter with load-more support. Each row is a ListItem whose item type picks
 * the header layout or the record layout. convert fills record rows, while the onBindViewHolder
 * overrides catch header rows and fill them directly. A record row shows end time, address,
 * duration, and a range-or-distance figure beside the battery percentage change; for charging rows
 * that figure depends on a stored MMKV flag and on the vehicle detail cached in TeslaManager.
 */
package app.vehicle.ui

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.mmkv.MMKV
import com.taldavan.R
import app.databinding.ItemVehicleChargingRecordBinding
import app.databinding.ItemVehicleChargingRecordHeaderBinding
import com.taldavan.graphql.type.RecordType
import com.taldavan.manager.TeslaManager
import app.model.ListItem
import app.util.time.DateUtils
import app.common.ViewUtils
import app.util.time.DateFormatter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.text.SimpleDateFormat
import com.taldavan.utils.toKM

class ChargingRecordAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null), LoadMoreModule {
    /** The rows: a header per day followed by that day's records. */
    @Suppress("UNCHECKED_CAST")
    val items: List<ListItem> get() = data as List<ListItem>

    @JvmField
    val headerLayoutRes: Int = R.layout.item_vehicle_charging_record_header
    init {
        // -99 is the header row type, -100 a record row
        addItemType(-99, R.layout.item_vehicle_charging_record_header)
        addItemType(-100, R.layout.item_vehicle_charging_record)
        // Taps and long presses on the card are reported through the adapter's child-click and
        // child-long-click listeners, so the host screen handles them there.
        addChildLongClickViewIds(com.taldavan.R.id.cardView)
        addChildClickViewIds(com.taldavan.R.id.cardView)
        SimpleDateFormat("HH:mm")
    }
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        val listItem = item as ListItem
        val vh = listItem.item
        vh?.let {record ->
            with(ItemVehicleChargingRecordBinding.bind(holder.itemView)) {
                /**
                 * Charging records yield (charging, null) and every other record type yields
                 * (null, journey), so at most one of the two blocks below runs; neither runs if
                 * the chosen side is null.
                 */
                val (charge, journey) = when(record.recordType){
                    RecordType.CHARGING -> {
                       type.text = "充电"
                       typeImg.setBackgroundResource(R.drawable.ic_charging18)
                       batteryInfoimg.setImageResource(R.drawable.ic_battery_increase18)
                       Pair(record.charging,null)
                    }
                    else -> {
                        type.text = "行驶"
                        batteryInfoimg.setImageResource(R.drawable.ic_type_dirving)
                        typeImg.setBackgroundResource(R.drawable.ic_dirving)
                        Pair(null,record.journey)
                    }
                }
                if (charge  != null) {
                    // A missing end timestamp falls back to 0L, which is formatted like any other
                    // timestamp.
                    time.text = DateFormatter.format(charge.endTs ?: 0L, "HH:mm")
                    addressName.text = charge.address ?: "Unknown"
                    timeOrDistance.text = charge.timeDuring?.let { DateUtils.formatDurationEn(it, context) }
                    // xxkm≈yy%
                    val showKm = (MMKV.defaultMMKV()?.getBoolean("KEY_LICHENG_LEFT", false))
                    val batteryIncreatext = buildString {
                        if (showKm == true) {
                            // A null rated value is passed to %.0f as null, and String.format
                            // renders it as the text "null" followed by km.
                            append(String.format("%.0fkm", charge.chargeMilesAddedRated?.let { it.toKM() }))
                        } else {
                            val rangDisplayValue =
                                TeslaManager.instance.cachedLastVehicleDetail.value?.chargeState?.idealBatteryRange
                            // When the cached ideal range truncates to 999, the rated figure is
                            // appended first and the ideal figure right after it, with no
                            // separator.
                            if (rangDisplayValue?.toInt() == 999) {
                                append(String.format("%.0fkm", charge.chargeMilesAddedRated?.let { it.toKM() }))
                            }
                            append(String.format("%.0fkm", charge.chargeMilesAddedIdeal?.let { it.toKM() }))
                        }
                    }
                    val batteryPercent =
                        Math.abs((charge.endBatteryLevel ?: 0) - (charge.startBatteryLevel ?: 0)).toString() + "%"
                    batteryInfo.text = "$batteryIncreatext ≈ $batteryPercent"
                }

                if (journey  != null) {
                    time.text = DateFormatter.format(journey.endTs, "HH:mm")
                    addressName.text = journey.endAddress ?: "Unknown"
                    timeOrDistance.text = DateUtils.formatDurationEn(journey.during.toInt(), context)
                    MMKV.defaultMMKV()?.getBoolean("KEY_LICHENG_LEFT", false)
                    // miles to km
                    val calculateMilesLose = journey.distance * 1.609344
                    val milesLoseText = String.format(
                        "%.1fkm",
                        calculateMilesLose
                    )
                    // For example, a start of 80 and an end of 72 give "8%".
                    val batteryPercent = Math.abs((journey.endBatteryLevel - journey.startBatteryLevel)).toString() + "%"
                    batteryInfo.text = "$milesLoseText ≈ $batteryPercent"
                }
            }
        }
    }

    override fun isFixedViewType(type: Int): Boolean {
        // Header rows are counted among the base adapter's fixed types, so they are laid out like
        // its own fixed rows and span the full width in grid and staggered layouts.
        return super.isFixedViewType(type) || type == -99
    }
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder.itemViewType == -99){
            // Adapter positions include the header view when one is attached, so one is
            // subtracted; for example, adapter position 3 maps to data index 2.
            val item = getItem(position - (if (hasHeaderLayout()) 1 else 0)) as ListItem
            // itemId must be non-null on header rows, or the !! throws NullPointerException;
            // item.position fills the title string's second argument.
            val fromNow = DateUtils.fromNow(item.itemId!!, context)
            val headerTitle = context.getString(R.string.vehicle_charging_header_title, fromNow, item.position)
            with(ItemVehicleChargingRecordHeaderBinding.bind(holder.itemView)) {
               headerText.text = headerTitle
                ViewUtils.styleButton(filter)
            }
        } else{
            super.onBindViewHolder(holder, position)
        }
    }
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // Empty payloads mean a full rebind, which goes through the two-argument override so that
        // header rows still get their own binding.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder,position)
        } else {
            if (holder.itemViewType == -99) {
               // header rows take no partial updates
               val item = getItem(position - (if (hasHeaderLayout()) 1 else 0))
            } else {
                // Record rows with payloads take the base adapter's partial-update path.
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }
}
