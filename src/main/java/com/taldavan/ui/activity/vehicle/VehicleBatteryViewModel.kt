/*
 * Holds the battery screen's state, turning each ChargeState pushed into chargeState into display
 * LiveData: text with a placeholder, flags, and a charge limit snapped to tens. Most text fields
 * use a liveData builder that emits a placeholder first, then collects the mapped, deduplicated
 * source as a Flow. Others use plain Transformations.map or a Flow converted back with asLiveData.
 * Everything derived runs only while observed. vehicleDetail mirrors the cached vehicle detail
 * from TeslaManager.
 */
package com.taldavan.ui.activity.vehicle

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.taldavan.graphql.ChargingRecordStatesQuery
import com.taldavan.graphql.NearbyChargingStationQuery
import com.taldavan.manager.TeslaManager
import com.taldavan.pojo.tesla.ChargeState
import com.taldavan.pojo.vehicle.ChargingRecord
import com.taldavan.ui.BaseViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach

class VehicleBatteryViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Source for most derived fields below; until it receives a value, the builder-based texts
     * show only their placeholder.
     */
    val chargeState = MutableLiveData<ChargeState>()

    val tabIndex = MutableLiveData(1)

    val chargingRecord = MutableLiveData<ChargingRecord>()

    init {
        liveData<Int?> {
            emit(0)
            Transformations.map(chargeState, IdealBatteryRangeMapper())
                .distinctUntilChanged()
                .asFlow()
                .onEach(VehicleBatteryViewModelBatteryRangeClosure1x2(this))
                .collect()
        }
    }

    /**
     * Emits "" at once; then each distinct mapped text goes to the closure, which gets this
     * builder's scope. collect() suspends for as long as the builder runs.
     */
    val batteryRangeTxt: LiveData<String> = liveData<String> {
        emit("")
        Transformations.map(chargeState, BatteryRangeTextMapper())
            .distinctUntilChanged()
            .asFlow()
            .onEach(VehicleBatteryViewModelBatteryRangeTxtClosure1x2(this))
            .collect()
    }

    /**
     * Same pattern as batteryRangeTxt, but the placeholder is "--" until a charge state arrives.
     */
    val batteryLevelTxt: LiveData<String> = liveData<String> {
            emit("--")
            Transformations.map(chargeState, BatteryLevelMapper())
                .distinctUntilChanged()
                .asFlow()
                .onEach(VehicleBatteryViewModelBatteryLevelTxtClosure1x2(this))
                .collect()
        }

    /**
     * Shares its mapper class with chargeMaxFlag; only the constructor argument differs (0 here, 1
     * there).
     */
    val isConnected: LiveData<Boolean> = Transformations.map(chargeState, ChargeFlagMapper(0))

    val isCharging: LiveData<String> = Transformations.map(chargeState, ChargingTypeTextMapper())

    val vehicleDetail = MediatorLiveData<Any>()

    init {
        // MediatorLiveData observes its sources only while it has active observers, so the cached
        // detail is forwarded only while vehicleDetail is observed.
        vehicleDetail.addSource(TeslaManager.instance.cachedLastVehicleDetail, VehicleDetailObserver(vehicleDetail))
    }

    /**
     * Runs on Flows instead: chargeState as a Flow is mapped by the closure, which is given this
     * view model. asLiveData collects the result only while it is observed.
     */
    val chargeTitle: LiveData<String> = VehicleBatteryViewModelSpecialInlinedMapClosure3(chargeState.asFlow(), this)
        .distinctUntilChanged()
        .onEach(VehicleBatteryViewModelChargeTitleClosure2())
        .asLiveData()

    /**
     * The inner map is deduplicated, so RemainingTimeFormatter reruns only when the first-stage
     * result changes.
     */
    val chargeTypeLabel: LiveData<String> = Transformations.map(
        Transformations.map(chargeState, TimeToFullChargeTextMapper(application)).distinctUntilChanged(),
        RemainingTimeFormatter()
    )

    init {
        liveData<String> {
            emit("--")
            Transformations.map(chargingRecord, ChargingTypeMapper())
                .asFlow()
                .distinctUntilChanged()
                .onEach(VehicleBatteryViewModelChargingTypeTxtClosure1x2(this))
                .collect()
        }
    }

    val chargingRecordStates = MutableLiveData<List<ChargingRecordStatesQuery.ChargingRecordState>>()

    /**
     * Two-stage map as in chargeLimitSocTxt's siblings; only the raw limit is deduplicated before
     * ChargeLimitSocTextMapper formats it.
     */
    val chargeLimitSocTxt: LiveData<String> = liveData<String> {
        emit("--")
        Transformations.map(
            Transformations.map(chargeState, ChargeLimitSocMapper()).distinctUntilChanged(),
            ChargeLimitSocTextMapper()
        )
            .asFlow()
            .onEach(VehicleBatteryViewModelChargeLimitSocTxtClosure1x3(this))
            .collect()
    }

    @JvmField
    val chargeLimitSoc: LiveData<Int> = chargeState.map { state ->
        var soc = 50
        // Rounds the charge limit to the nearest ten, kept within 50..100
        val mySoc = state.chargeLimitSoc
        if (mySoc != null) {
            val socFloat = mySoc.toFloat()
            var limit = socFloat.toInt()
            val r = limit % 10
            if (r >= 5) limit += 10
            limit -= r
            soc = Math.max(limit, 50)
        }
        // Also covers a null limit, which keeps the default 50.
        if (soc < 50) soc = 50
        if (soc > 100) soc = 100
        soc
    }.distinctUntilChanged()

    /**
     * The whole builder block, placeholder included, is supplied by the closure class.
     */
    val chargeMaxTxt: LiveData<String> = liveData(block = VehicleBatteryViewModelChargeMaxTxtClosure())

    /**
     * Same placeholder-then-two-stage pattern as chargeVoltageTxt, for charge power.
     */
    val chargePowerTxt: LiveData<String> = liveData<String> {
            emit("--")
            Transformations.map(
                Transformations.map(chargeState, ChargePowerMapper()).distinctUntilChanged(),
                ChargePowerTextMapper()
            )
                .asFlow()
                .onEach(VehicleBatteryViewModelChargePowerTxtClosure1x3(this))
                .collect()
        }

    val chargeVoltageTxt: LiveData<String> = liveData<String> {
            emit("--")
            Transformations.map(
                Transformations.map(chargeState, ChargeVoltageExtractor()).distinctUntilChanged(),
                ChargeVoltageFormatter()
            )
                .asFlow()
                .onEach(VehicleBatteryViewModelChargeVoltageTxtClosure1x3(this))
                .collect()
        }

    val chargeMaxFlag: LiveData<Boolean> = Transformations.map(chargeState, ChargeFlagMapper(1))

    init {
        Transformations.map(chargeMaxFlag, ChargePortToggleMapper())
    }

    /**
     * Plain holder with no derived fields; it is filled by assigning to it.
     */
    val nearbyStations = MutableLiveData<List<NearbyChargingStationQuery.NearByChargingStation>>()

    /** Sets the charge limit of the vehicle in use to the given percent. */
    fun setChargeLimit(percent: Int) =
        TeslaManager.instance.setChargeLimit(TeslaManager.instance.currentVehicleId.orEmpty(), percent)
}
