/*
 * Holds the climate screen's state and sends its commands for the vehicle in use. One
 * MediatorLiveData of ClimateState is fed by the manager's cached vehicle detail and by
 * loadClimateState. Every display value is derived from it, or from driverTemp and the HI/LO
 * flags, through map and addSource. Commands are cold Flows that do nothing until collected;
 * several are built from closure classes passed to flow(). Property initializers run top to
 * bottom, so climateState is created before driverTemp and the mapped fields that read it.
 */
package com.taldavan.ui.activity.vehicle

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.graphql.TeslaVehicleViewQuery2
import com.taldavan.R
import com.taldavan.ext.RequestExtXtCollectClosure4
import com.taldavan.ext.xtCollect
import com.taldavan.ext.getString
import com.taldavan.ext.flow.asFlowSilently
import com.taldavan.ext.flow.log
import kotlinx.coroutines.flow.mapNotNull
import com.taldavan.manager.TeslaManager
import com.taldavan.pojo.error.AppError
import com.taldavan.pojo.tesla.BaseCommandResponse
import com.taldavan.pojo.tesla.ClimateState
import com.taldavan.pojo.tesla.VehicleDetail
import com.taldavan.pojo.tesla.VehicleInfo
import com.taldavan.pojo.vehicle.Heater
import com.taldavan.ui.BaseViewModel
import com.blankj.utilcode.util.LogUtils
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * The Application goes to BaseViewModel, and string lookups go through the getString extension on
 * this view model.
 */
class VehicleClimateControlViewModel(application: Application) : BaseViewModel(application) {

    // Writes "HI" (index 0) or "LO" (index 1) into the target when the watched flag turns true
    private class LevelObserver<T>(private val index: Int, private val target: Any) : Observer<T> {
        /**
         * A false value leaves fanLevel unchanged, so clearing a flag does not remove HI or LO.
         * The text changes only when driverTemp next changes and ClimateTempTextObserver rewrites
         * it.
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

    /**
     * Drops details that have no climate state and writes the rest into climateState. The write
     * sits upstream of flowOn(Dispatchers.Main), so it runs on the main thread, as LiveData's
     * value setter requires.
     */
    fun loadClimateState(): Flow<ClimateState> {
        return TeslaManager.instance.vehicleDetail { }
            .mapNotNull { it.climateState }
            .onEach { climateState.value = it }
            .flowOn(Dispatchers.Main)
            .onEach { }
    }
    /**
     * Refreshes without returning anything to the caller: it waits withDelay ms only when that is
     * positive, then collects loadClimateState for its side effect on climateState. viewModelScope
     * cancels both the wait and the request when the view model is cleared.
     */
    fun loadClimateStateSilently(withDelay: Long) {
        viewModelScope.launch {
            if (withDelay > 0) {
                delay(withDelay)
            }
            loadClimateState().asFlowSilently(true).collect()
        }
    }

    /**
     * Sends the same temperature for driver and passenger, and a missing vehicle id is replaced by
     * an empty string. It emits true only when result is exactly true, so a null result maps to
     * false.
     */
    fun setTemperature(temperature: Double): Flow<Boolean> {
        return TeslaManager.instance.setClimateTemperature(
            TeslaManager.instance.currentVehicleId ?: "",
            temperature,
            temperature
        ).map { it.result == true }
    }

    /**
     * Uses the car's reported maximum, or 28.0 when no state or limit is known.
     * ClimateTempTextObserver caps its text at the same 28 and 15 bounds.
     */
    fun setMaxTemperature(): Flow<Boolean> {
        return setTemperature((climateState.value?.maxAvailTemp ?: 28.0))
    }

    /**
     * Same as setMaxTemperature, using the minimum or 15.0.
     */
    fun setMinTemperature(): Flow<Boolean> {
        return setTemperature((climateState.value?.minAvailTemp ?: 15.0))
    }


    /**
     * The on flag is read only when the flow is collected, and it decides whether start or stop is
     * sent. The transform does not pass the response value on; for each response it calls
     * ToggleAutoConditioningCollector(this view model, downstream).emit(true). The first flowOn
     * runs the request and the climateState read on the main thread, and the second runs the
     * transform on IO.
     */
    fun toggleAutoConditioning(): Flow<ClimateState> {
        return flow {
            // The current state decides the direction: a missing state counts as off, so the first
            // toggle sends a start request.
            // It is the state the switch's word and selection show (is_climate_on).
            val on = climateState.value?.isClimateOn ?: false
            "toggle AC on: ${on.not()}".log()
            // Only the start branch has an empty catch before xtCollect; the stop branch collects
            // without one.
            if (!on) {
                TeslaManager.instance.startAutoConditioning()
                    .catch { }
                    .xtCollect { emit(it) }

            } else {
                TeslaManager.instance.stopAutoConditioning().xtCollect { emit(it) }

            }
        }
            .flowOn(Dispatchers.Main)
            .transform<BaseCommandResponse, ClimateState> { ToggleAutoConditioningCollector(this@VehicleClimateControlViewModel, this).emit(true) }
            .flowOn(Dispatchers.IO)
    }


    /**
     * The A/C toggle as the activity's HVAC closure calls it: one toggle, then the reloaded state.
     */
    fun climateState(): Flow<ClimateState> = toggleAutoConditioning()

    /**
     * Front defog (preconditioning max) toggle; emits once the vehicle accepts the command.
     */
    fun togglePreconditioningMax(): Flow<Any> = flow(VehicleClimateControlViewModelTogglePreconditioningMaxClosure(this))

    /**
     * Steering wheel heater toggle; emits once the vehicle accepts the command.
     */
    fun toggleSteeringWheelHeater(): Flow<Any> = flow(VehicleClimateControlViewModelToggleSteeringWheelHeaterClosure(this))

    /**
     * Steps one seat's heater level; emits the new level once the vehicle accepts it.
     */
    fun adjustSeatHeater(seat: Heater): Flow<Any?> = flow(VehicleClimateControlViewModelAdjustSeatHeaterClosure(seat))

    /**
     * The climate state of each vehicle detail in TeslaManager.instance.dataStore is posted here, so
     * loadClimateState's direct writes and store updates both land in this one LiveData.
     */
    @JvmField
    val climateState = MediatorLiveData<ClimateState>().apply {
        // MediatorLiveData forwards from a source only while it has an active observer. The cached
        // detail therefore reaches climateState only once the screen observes it or something
        // mapped from it.
        addSource(TeslaManager.instance.cachedLastVehicleDetail, ClimateStateObserver(this))
    }
    /**
     * Read once at construction, so later climate states do not update it. It starts at 23.0
     * unless a state with a driver setting was already present.
     */
    val driverTemp = MutableLiveData(climateState.value?.driverTempSetting ?: 23.0)
    val hiFanEnabled = MutableLiveData(false)
    val loFanEnabled = MutableLiveData(false)
    /**
     * Three sources write the same text. Either flag turning true sets HI or LO. Every driverTemp
     * change goes through ClimateTempTextObserver, which also lets a set flag win over the number.
     */
    val fanLevel = MediatorLiveData<String>().apply {
        addSource(hiFanEnabled , LevelObserver(0,this))
        addSource(loFanEnabled, LevelObserver(1,this))

        addSource(driverTemp, ClimateTempTextObserver(this, this@VehicleClimateControlViewModel))
    }
    @JvmField
    val vehicle = TeslaManager.instance.usingVehicle.value as VehicleInfo?
    @JvmField
    val panel = MutableLiveData(ClimateControlPanel.TempControl)
    /**
     * Follows the driver set temperature of each climate state, with 23.0 when the state has none.
     */
    val climateTemp =
        MediatorLiveData<Double>().apply { addSource(climateState, DriverTempObserver(this)) }

    /**
     * asLiveData runs the request while the result is observed, and distinctUntilChanged keeps an
     * unchanged image URL from reaching observers again.
     */
    val vehicleStatus =
        TeslaManager.instance.requestCurrentVehicleInfo().asLiveData().map { VehicleImageUrlMapper().apply(it) }
            .distinctUntilChanged()

    @JvmField
    val climateSwitchText = climateState.map {
        if (it.isClimateOn == true) {
            this.getString(R.string.vehicle_climate_switch_off)
        } else {
            this.getString(R.string.vehicle_climate_switch_on)
        }
    }

    companion object {
        /**
         * Only the level decides the icon: 1, 2 and 3 pick their own icons, and 0, null or any
         * other value pick the plain icon.
         */
        @JvmStatic
        fun seatHeaterIconRes(model: VehicleClimateControlViewModel, integer: Int?): Int {
            return when (integer) {
                1 -> R.drawable.ic_vehicle_climate_seat_heater_1
                2 -> R.drawable.ic_vehicle_climate_seat_heater_2
                3 -> R.drawable.ic_vehicle_climate_seat_heater_3
                else -> R.drawable.ic_vehicle_climate_seat_heater
            }
        }
    }

    /**
     * Formats the inside temperature to one decimal, for example 21.46 gives "21.5℃". A state
     * without one gives "--".
     */
    val climateLabel = climateState.map(InsideTempTextMapper()::apply)

    @JvmField
    val seatHeaterIcon2 = climateState.map(SeatHeaterLevelSelector(2)::apply)
        .distinctUntilChanged().map(SwitchedIntegerMapper(2, this)::apply)
    @JvmField
    val seatHeaterIcon3 = climateState.map(SeatHeaterLevelSelector(3)::apply)
        .distinctUntilChanged().map(SwitchedIntegerMapper(3, this)::apply)
    @JvmField
    val seatHeaterIcon4 = climateState.map(SeatHeaterLevelSelector(4)::apply)
        .distinctUntilChanged().map(SwitchedIntegerMapper(4, this)::apply)
    @JvmField
    val seatHeaterIcon0 = climateState.map(SeatHeaterLevelSelector(0)::apply)
        .distinctUntilChanged().map(SwitchedIntegerMapper(0, this)::apply)
    @JvmField
    val seatHeaterIcon1 = climateState.map(SeatHeaterLevelSelector(1)::apply)
        .distinctUntilChanged().map(SwitchedIntegerMapper(1, this)::apply)

    // The dashboard binding's names: the shown set temperature, the LO and HI flags that a set at
    // the car's limit raises, and the temperature taken from the climate state.
    @JvmField
    val currentTemp = driverTemp
    @JvmField
    val reachedMinTemp = loFanEnabled
    @JvmField
    val reachedMaxTemp = hiFanEnabled
    @JvmField
    val adjustedTemp = climateTemp

    class ClimateStateObserver(
        private val target: MediatorLiveData<ClimateState>
    ) : Observer<VehicleDetail?> {
        /**
         * A null detail or a detail without climate state is ignored, so the last known state
         * stays shown; any other state is logged and set.
         */
        override fun onChanged(value: VehicleDetail?) {
            val vd = value ?: return
            vd.climateState?.let {
                LogUtils.log(6, "MSH--climate", it.driverTempSetting.toString())
                target.value = it
            }
        }
    }

    class ClimateTempTextObserver(
        private val text: MediatorLiveData<String>,
        private val model: VehicleClimateControlViewModel
    ) : Observer<Double?> {
        /**
         * Without a flag set, the number is capped at the limits: 30 reads "28.0", 12 reads
         * "15.0", and 22.5 reads "22.5".
         */
        override fun onChanged(value: Double?) {
            with(model) {
                text.value = when {
                    hiFanEnabled.value == true -> "HI"
                    loFanEnabled.value == true -> "LO"
                    value!! >= 28 -> "28.0"
                    value <= 15 -> "15.0"
                    else -> "$value"
                }
            }
        }
    }

    class SwitchedIntegerMapper(
        private val index: Int,
        private val model: VehicleClimateControlViewModel
    ) : androidx.arch.core.util.Function<Int?, Int> {
        // Every known index maps the same way; any other index fails.
        override fun apply(input: Int?) = when (index) {
            0, 1, 2, 3, 4 -> seatHeaterIconRes(model, input)
            else -> throw NullPointerException()
        }
    }

    class DriverTempObserver(
        private val target: MediatorLiveData<Double>
    ) : Observer<ClimateState?> {
        /**
         * Only non-null states reach climateState, since ClimateStateObserver sets it inside let
         * and loadClimateState uses mapNotNull.
         */
        override fun onChanged(value: ClimateState?) {
            val rv = value!!

            target.value = rv.driverTempSetting?.toDouble() ?: 23.0
        }
    }
    class InsideTempTextMapper : androidx.arch.core.util.Function<ClimateState?, String?> {
        override fun apply(input: ClimateState?): String  {
            LogUtils.log(6, "MSH--climate","update-insideTempText")
            return input!!.insideTemp?.let {
                "%.1f℃".format(it.toDouble())
            } ?:"--"
        }

    }
    /**
     * Returns the air roof image URL from the colorless views, or null when any level on the path
     * is missing, and logs it.
     */
    class VehicleImageUrlMapper : androidx.arch.core.util.Function<TeslaVehicleViewQuery2.Data?, String?> {
        override fun apply(input: TeslaVehicleViewQuery2.Data?): String? {
            LogUtils.d("vehicleImage: ${input?.teslaVehicleViewCustomized?.views?.colorless?.airRoof}")
            return input?.teslaVehicleViewCustomized?.views?.colorless?.airRoof
        }
    }

    /**
     * Produces text only while the climate is on; otherwise it gives "--". An exact match with the
     * minimum gives LO and with the maximum gives HI. Any other shown value is rounded to a whole
     * number, for example 22.5 gives "23" and 22.4 gives "22".
     */
    class VehicleClimateControlViewModelClimateTempTextClosure : suspend (Double?, ClimateState) -> String {
        override suspend fun invoke(
            currentDisplayedTemperature: Double?,
            climateState: ClimateState
        ) = if (true == climateState.isClimateOn) {
            when {
                currentDisplayedTemperature == climateState.minAvailTemp -> {
                    "LO"
                }
                currentDisplayedTemperature == climateState.maxAvailTemp -> {
                    "HI"
                }
                null != currentDisplayedTemperature -> {
                    "%.0f".format(currentDisplayedTemperature)
                }
                else -> {
                    // With no displayed value, the driver setting is checked against the same
                    // limits and shown with one decimal, or 23.0 when it is absent.
                    val protocolDrivetrainTemperature = climateState.driverTempSetting
                    when {
                        protocolDrivetrainTemperature == climateState.minAvailTemp -> {
                            "LO"
                        }
                        protocolDrivetrainTemperature == climateState.maxAvailTemp -> {
                            "HI"
                        }
                        else -> {
                            "%.1f".format(protocolDrivetrainTemperature ?: 23.0f)
                        }
                    }
                }
            }
        } else "--"
    }

    /**
     * inner, so it can read this view model's climateState. It reads the seat's current level (0
     * if unknown), steps it down, starts conditioning first when the state says it is off, and
     * then sends the new level. SeatHeaterCollector emits that level once the command succeeds.
     */
    inner class VehicleClimateControlViewModelAdjustSeatHeaterClosure(private val seat: Heater) :
        suspend (FlowCollector<Any?>) -> Unit {
        override suspend fun invoke(downstream : FlowCollector<Any?>) {
            val currentLevel = climateState.value?.run {
                when (seat) {
                    Heater.Driver -> seatHeaterLeft
                    Heater.Passenger -> seatHeaterRight
                    Heater.RearLeft -> seatHeaterRearLeft
                    Heater.RearCenter -> seatHeaterRearCenter
                    Heater.RearRight -> seatHeaterRearRight
                }
            } ?: 0
            LogUtils.d("adjust SeatHeater now seat(${seat.name}) on level $currentLevel")
            // Steps the level down, wrapping from off to the highest level.
            val desiredLevel = AtomicReference<Int?>(
                (currentLevel - 1).let {
                    if (it < 0) 3 else it
                }.let {
                    if (it < 0) 0 else it
                }
            )

            LogUtils.d("adjust SeatHeater seat(${seat.name}) set to level ${desiredLevel.get()}")
            // Unlike the A/C toggle, a missing state counts as on here, so no start request is
            // sent when nothing is known.
            val autoConditionStatus = climateState.value?.isClimateOn ?: true
            if (!autoConditionStatus) {
                // Collected to completion before the seat request is built, so the two commands go
                // out in order.
                TeslaManager.getInstance().startAutoConditioning().collect()
            }

            val request = TeslaManager.getInstance().run {
                setSeatHeater(currentVehicleId ?: "", seat, desiredLevel.get()!!)
            }
            // AppError thrown from SeatHeaterCollector escapes the catch operator and is logged
            // here. The flow then completes without emitting a level.
            try {
                request.catch(RequestExtXtCollectClosure4()).collect(
                    SeatHeaterCollector(downstream, desiredLevel)
                )
            } catch (e: Exception) {
                try {
                    LogUtils.e("@AppError:默认的xtCollect异常拦截---->${e.message}")
                    print("@AppError: 最后的xtCollect异常拦截 ${e.message}")
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
        }
    }
    /**
     * Shares the AtomicReference with the closure that chose the level. It emits that level when
     * the result is true and throws an AppError when the response is missing. Any false or null
     * result throws a second AppError.
     */
    class SeatHeaterCollector(
        private val downstream : FlowCollector<Any?>,
        private val level: AtomicReference<Int?>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            val response = (value as BaseCommandResponse).response ?: throw AppError("执行失败")
            when (response.result) {
                true -> downstream.emit(level.get())
                else -> throw AppError("电量低")
            }
        }
    }
    /**
     * Forwards each detail's climate state, or null when the detail or its state is null.
     */
    class ClimateStateMapCollector(
        private val downstream: FlowCollector<ClimateState?>
    ) : FlowCollector<VehicleDetail?> {
        override suspend fun emit(value: VehicleDetail?) {
            downstream.emit(value?.climateState)
        }
    }
    /**
     * Index order is rear right, rear center, left, right, rear left, and the seatHeaterIcon
     * fields follow it. A null state throws at !!, and an index outside 0 to 4 throws
     * NullPointerException.
     */
    class SeatHeaterLevelSelector(private val index: Int) : androidx.arch.core.util.Function<ClimateState?, Int?> {
        override fun apply(input: ClimateState?): Int? = when(index) {
            0 -> input!!.seatHeaterRearRight
            1 -> input!!.seatHeaterRearCenter
            2 -> input!!.seatHeaterLeft
            3 -> input!!.seatHeaterRight
            4 -> input!!.seatHeaterRearLeft
            else -> throw NullPointerException()
        }
    }
}
