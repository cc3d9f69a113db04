package com.taldavan.ui.activity.vehicle

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.taldavan.R
import com.taldavan.ext.xtCollect
import com.taldavan.manager.TeslaManager
import com.taldavan.pojo.tesla.ClimateState
import com.taldavan.pojo.tesla.VehicleInfo
import com.taldavan.ui.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class VehicleClimateControlViewModel(application: Application) : BaseViewModel(application) {

    // Writes "HI" (index 0) or "LO" (index 1) into the target when the watched flag turns true
    private class LevelObserver<T>(private val index: Int, private val target: Any) : Observer<T> {
        /**
         * A false value writes nothing, so fanLevel keeps its last text until the other flag turns
         * true.
         */
        override fun onChanged(o: T) {
            when (index) {
                0 -> {
                    val value = o as Boolean
                    if (value) {
                        (target as MediatorLiveData<String>).value = "HI"
                    }
                }

                1 -> {
                    val value = o as Boolean
                    if (value) {
                        (target as MediatorLiveData<String>).value = "LO"
                    }
                }
            }
        }
    }

    fun loadClimateState(): Flow<ClimateState> {
        return TeslaManager.instance.vehicleDetail { }
            .map { it.climateState }
            .onEach { climateState.value = it }
            .flowOn(Dispatchers.Main)
            .onEach { }
    }
    fun loadClimateStateSilently(withDelay: Long) {
        viewModelScope.launch {
            // Zero or negative delays skip the wait and load at once.
            if (withDelay > 0) {
                delay(withDelay)
            }
            // The collected values are dropped; the useful effect is the write into climateState
            // inside loadClimateState.
            loadClimateState().asFlowSilently(true).collect()
        }
    }

    fun setTemperature(temperature: Double): Flow<Boolean> {
        return TeslaManager.instance.setClimateTemperature(
            TeslaManager.instance.currentVehicleId ?: "",
            temperature,
            temperature
        ).map { it }
    }

    fun setMaxTemperature(): Flow<Boolean> {
        // If no climate state has loaded yet, 28.0 is used as the ceiling; setMinTemperature falls
        // back to 15.0 the same way.
        return setTemperature((climateState.value?.maxAvailTemp ?: 28.0))
    }

    fun setMinTemperature(): Flow<Boolean> {
        return setTemperature((climateState.value?.minAvailTemp ?: 15.0))
    }


    fun toggleAutoConditioning(): Flow<ClimateState> {
        return flow {
            // The current state decides the direction: a missing state counts as off, so the first
            // toggle sends a start request.
            val on = climateState.value?.isAutoConditioningOn ?: false
            "toggle AC on: ${on.not()}".log()
            if (!on) {
                // Errors from the start request are swallowed here, but errors from the stop
                // request are not.
                TeslaManager.instance.startAutoConditioning()
                    .catch { }
                    .xtCollect { emit(it) }

            } else {
                TeslaManager.instance.stopAutoConditioning().xtCollect { emit(it) }

            }
        }
            .flowOn(Dispatchers.Main)
            .transform { }
            .flowOn(Dispatchers.IO)
    }

    class DriverTempObserver(liveDataWrapper: MediatorLiveData<Double>) : Observer<ClimateState> {
        val wrapper = liveDataWrapper
        override fun onChanged(t: ClimateState) {
            // When the vehicle reports no driver setting, 23.0 is shown instead of leaving the
            // value empty.
            wrapper.postValue(t.driverTempSetting ?: 23.0)
        }
    }
    class ClimateStateObserver(liveDataWrapper: MediatorLiveData<ClimateState>) :
        Observer<ClimateState> {
        val wrapper = liveDataWrapper
        override fun onChanged(t: ClimateState) {
            wrapper.postValue(t)
        }
    }

    /**
     * Every ClimateState from TeslaManager.instance.dataStore is re-posted here, so
     * loadClimateState's direct writes and store updates both land in this one LiveData.
     */
    val climateState = MediatorLiveData<ClimateState>().apply {
        addSource(TeslaManager.instance.dataStore, ClimateStateObserver(this))
    }
    /**
     * This reads climateState before any observer is active, so the value is normally null and the
     * start is 23.0.
     */
    val driverTemp = MutableLiveData(climateState.value?.driverTempSetting ?: 23.0)
    val hiFanEnabled = MutableLiveData(false)
    val loFanEnabled = MutableLiveData(false)
    val fanLevel = MediatorLiveData<String>().apply {
        addSource(hiFanEnabled , LevelObserver(0,this))
        addSource(loFanEnabled, LevelObserver(1,this))

        addSource(driverTemp, SwitchedIntegerMapper(this, this@VehicleClimateControlViewModel))
    }
    /**
     * This value is read once when the ViewModel is built and does not follow later vehicle
     * changes.
     */
    val vehicle = TeslaManager.instance.usingVehicle.value as VehicleInfo?
    val panel = MutableLiveData(ClimateControlPanel.TempControl)
    val climateTemp =
        MediatorLiveData<Double>().apply { addSource(climateState, DriverTempObserver(this)) }

    val vehicleStatus =
        TeslaManager.instance.authInfo().asLiveData().map { InsideTempTextMapper().invoke(it) }
            .distinctUntilChanged()

    val climateSwitchText = climateState.map {
        if (it.isClimateOn == true) {
            this.getString(R.string.vehicle_climate_switch_off)
        } else {
            this.getString(R.string.vehicle_climate_switch_on)
        }
    }

    companion object {
        @JvmStatic
        fun seatHeaterIconRes(model: VehicleClimateControlViewModel, integer: Int?): Int {
            // Levels 1 to 3 get their own icon; null, 0 and any other value use the plain seat
            // heater icon.
            return when (integer) {
                1 -> R.drawable.ic_vehicle_climate_seat_heater_1
                2 -> R.drawable.ic_vehicle_climate_seat_heater_2
                3 -> R.drawable.ic_vehicle_climate_seat_heater_3
                else -> R.drawable.ic_vehicle_climate_seat_heater
            }
        }
    }

    val climateLabel = climateState.map(ClimateTextMapper())

    val seatHeaterIcon2 = climateState.map(SeatHeaterLevelSelector(2))
        .distinctUntilChanged().map(VehicleImageUrlMapper(2, this))
    val seatHeaterIcon3 = climateState.map(SeatHeaterLevelSelector(3))
        .distinctUntilChanged().map(VehicleImageUrlMapper(3, this))
    val seatHeaterIcon4 = climateState.map(SeatHeaterLevelSelector(4))
        .distinctUntilChanged().map(VehicleImageUrlMapper(4, this))
    val seatHeaterIcon0 = climateState.map(SeatHeaterLevelSelector(0))
        .distinctUntilChanged().map(VehicleImageUrlMapper(0, this))
    val seatHeaterIcon1 = climateState.map(SeatHeaterLevelSelector(1))
        .distinctUntilChanged().map(VehicleImageUrlMapper(1, this))
}
