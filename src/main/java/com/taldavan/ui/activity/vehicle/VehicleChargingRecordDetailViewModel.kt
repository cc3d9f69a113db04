/*
 * Turns one charging record into display strings for a detail screen and loads the record's
 * charging states for a chart. Setting record updates every derived value through map. The
 * record's id drives a states query, and the result is paired with mode to feed the chart.
 */
package com.taldavan.ui.activity.vehicle

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.taldavan.graphql.ChargingRecordStatesQuery
import com.taldavan.pojo.error.AppError
import com.taldavan.pojo.vehicle.ChargingRecord
import com.taldavan.ui.BaseViewModel
import app.util.time.DateUtils
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import com.taldavan.ext.toFlow
import com.taldavan.utils.toKM

class VehicleChargingRecordDetailViewModel(application: Application) :
    BaseViewModel(application) {
    /**
     * Chart mode, starting at 1. Repeated values are dropped, so only a real change pairs the
     * states again.
     */
    @JvmField
    val mode = MutableLiveData(1)
    val record = MutableLiveData<ChargingRecord>()
    /** The record whose charging place the map marks; the same live data as [record]. */
    val poiItem: MutableLiveData<ChargingRecord> get() = record
    /** The record as the layout's bindings read it. */
    @JvmField
    val chargingRecord: LiveData<ChargingRecord> = record
    @JvmField
    val timeRange = record.map { t ->
        val startCal = Calendar.getInstance().apply {
            timeInMillis = t.startTs
        }
        val endCal = Calendar.getInstance().apply {
            timeInMillis = t.endTs
        }
        // A session ending on the same day only shows the end time
        val end =
            if (startCal.get(Calendar.DAY_OF_YEAR) == endCal.get(Calendar.DAY_OF_YEAR)) {
                VehicleChargingRecordDetailActivity.timeFormat.format(endCal.time)
            }else {
                VehicleChargingRecordDetailActivity.dateTimeFormat.format(endCal.time)
            }
        "${VehicleChargingRecordDetailActivity.dateTimeFormat.format(startCal.time)} - $end"
    }
    @JvmField
    val duration = record.map {
        // Passes the session length as endTs minus startTs.
        DateUtils.formatDuration(
            it.endTs - it.startTs,
            app.applicationContext
        )
    }
    /**
     * No fast charger gives AC. With a fast charger, a lowercased "tesla" brand gives
     * supercharger, and any other brand, or a null one, gives DC.
     */
    @JvmField
    val chargerType = record.map { t ->
        if (!t.fastChargerPresent) {
            "交流"
        }else {
            when (t.fastChargerBrand?.lowercase(Locale.getDefault())) {
                "tesla" -> "超充"
                else -> "直流"
            }
        }
    }
    /**
     * Example: start 20, end 80 gives "60% / " followed by the added ideal range in km, rounded to
     * whole.
     */
    @JvmField
    val batteryAndRange = record.map { t ->
        val diff = t.endBatteryLevel - t.startBatteryLevel
        "%d%% / %.0fkm".format(diff, t.chargeMilesAddedIdeal.toKM())
    }
    @JvmField
    val chargerPower = record.map { t ->
        "%.0f".format(t.chargerPowerAvg)
    }
    val chargedEnergy = record.map { t ->
        "%.0f kWh".format(t.chargeEnergyAdded)
    }
    /**
     * Records with a null or empty id are skipped, and a repeated id is not queried again. A
     * failed query ends silently, so the states keep their last value.
     */
    val chargingRecordStates = record.asFlow()
        .filterNot { it.id.isNullOrEmpty() }
        .distinctUntilChangedBy { it.id }
        .flatMapConcat {
            queryChargingStates(it.id ?: "").catch { }
        }
        .asLiveData()
    val modeFlow = mode.asFlow().distinctUntilChanged()
    /**
     * Emits only after both states and mode have a value, then again on each change of either.
     */
    val chargingRecordStatesWithMode = chargingRecordStates.asFlow().combine(modeFlow) { states, mode ->
        states to mode
    }.asLiveData()

    /** The chart's input: the record's charging states with the chosen chart mode. */
    val charts get() = chargingRecordStatesWithMode

    /**
     * A null response becomes an AppError, which the catch above drops.
     */
    fun queryChargingStates(recordId: String): Flow<List<ChargingRecordStatesQuery.ChargingRecordState?>> =
        ChargingRecordStatesQuery(recordId).toFlow()
            .map { data ->
                data?.chargingRecordStates ?: throw AppError("empty response")
            }
}
