package com.taldavan.ui.activity.vehicle

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.graphql.TeslaVehicleViewQuery2
import com.taldavan.ext.RequestExtXtCollectClosure4
import com.taldavan.manager.TeslaManager
import com.taldavan.pojo.error.AppError
import com.taldavan.pojo.tesla.BaseCommandResponse
import com.taldavan.pojo.tesla.ClimateState
import com.taldavan.pojo.tesla.VehicleDetail
import com.taldavan.pojo.vehicle.Heater
import com.blankj.utilcode.util.LogUtils
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class VehicleClimateControlViewModel {
    class ClimateStateObserver(
        private val target: MediatorLiveData<ClimateState>
    ) : Observer<VehicleDetail?> {
        override fun onChanged(value: VehicleDetail?) {
            // A null detail or a detail without a climate state leaves the target unchanged.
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
        override fun onChanged(value: Double?) {
            with(model) {
                text.value = when {
                    // The HI and LO fan flags take priority over the temperature value; otherwise
                    // the value is clamped to the 15 to 28 range for display, e.g. 30 shows 28.0.
                    hiFanEnabled.value == true -> "HI"
                    loFanEnabled.value == true -> "LO"
                    // The value must not be null unless a fan flag is set; a null here throws.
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
            0, 1, 2, 3, 4 -> with(model) {
                seatHeaterIconRes(input)
            }
            else -> throw NullPointerException()
        }
    }

    class DriverTempObserver(
        private val target: MediatorLiveData<Double>
    ) : Observer<ClimateState?> {
        override fun onChanged(value: ClimateState?) {
            val rv = value!!

            // A missing driver setting falls back to 23.0 so the temperature source always holds a
            // number.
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
    class VehicleImageUrlMapper : androidx.arch.core.util.Function<TeslaVehicleViewQuery2.Data?, String?> {
        override fun apply(input: TeslaVehicleViewQuery2.Data?): String? {
            LogUtils.d("vehicleImage: ${input?.teslaVehicleViewCustomized?.views?.colorless?.airRoof}")
            return input?.teslaVehicleViewCustomized?.views?.colorless?.airRoof
        }
    }

    class VehicleClimateControlViewModelClimateTempTextClosure : suspend (Double?, ClimateState) -> String {
        override suspend fun invoke(
            currentDisplayedTemperature: Double?,
            climateState: ClimateState
        ) = if (true == climateState.isClimateOn) {
            when {
                // The displayed value is checked against the vehicle limits first, so a value
                // equal to the minimum or maximum shows as LO or HI rather than a number.
                currentDisplayedTemperature == climateState.minAvailTemp -> {
                    "LO"
                }
                currentDisplayedTemperature == climateState.maxAvailTemp -> {
                    "HI"
                }
                // A displayed value is shown with no decimals, while the fallback below shows one
                // decimal, e.g. 22.5 shows here as a whole number and in the fallback as 22.5.
                null != currentDisplayedTemperature -> {
                    "%.0f".format(currentDisplayedTemperature)
                }
                else -> {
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

    inner class VehicleClimateControlViewModelAdjustSeatHeaterClosure(private val seat: Heater) :
        suspend (FlowCollector<Any?>) -> Unit {
        override suspend fun invoke(downstream : FlowCollector<Any?>) {
            val currentLevel = climateState.value?.run {
                when (seat) {
                    Heater.LEFT -> seatHeaterLeft
                    Heater.RIGHT -> seatHeaterRight
                    Heater.REAR_LEFT -> seatHeaterRearLeft
                    Heater.REAR_CENTER -> seatHeaterRearCenter
                    Heater.REAR_RIGHT -> seatHeaterRearRight
                }
            } ?: 0
            LogUtils.d("adjust SeatHeater now seat(${seat.name}) on level $currentLevel")
            // Steps the level down, wrapping from off to the highest level.
            val desiredLevel = AtomicReference<Int?>(
                (currentLevel - 1).let {
                    // A current level of 0 (or a missing level, treated as 0) becomes 3; levels 1
                    // to 3 drop by one, e.g. 2 becomes 1 and 1 becomes 0.
                    if (it < 0) 3 else it
                }.let {
                    // Only a negative stored level below zero reaches here; it is clamped so the
                    // command never sends a level under 0.
                    if (it < 0) 0 else it
                }
            )

            LogUtils.d("adjust SeatHeater seat(${seat.name}) set to level ${desiredLevel.get()}")
            // An unknown climate state counts as on, so conditioning is only started when the
            // state explicitly says it is off.
            val autoConditionStatus = climateState.value?.isClimateOn ?: true
            if (!autoConditionStatus) {
                // Conditioning is started and fully collected before the seat heater command, so
                // the two requests never overlap.
                TeslaManager.getInstance().startAutoConditioning().collect()
            }

            val request = TeslaManager.getInstance().run {
                setSeatHeater(currentVehicleId ?: "", seat, desiredLevel.get()!!)
            }
            // Failures from the request, including the AppError thrown by SeatHeaterCollector, end
            // here and are only logged; nothing is emitted downstream in that case.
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
    class SeatHeaterCollector(
        private val downstream : FlowCollector<Any?>,
        private val level: AtomicReference<Int?>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // A missing response body counts as a failed command; a response whose result is false
            // or null is reported as a low-battery error.
            val response = (value as BaseCommandResponse).response ?: throw AppError("执行失败")
            when (response.result) {
                // Only a confirmed success passes the requested level on, so callers see the new
                // level only after the vehicle accepts it.
                true -> downstream.emit(level.get())
                else -> throw AppError("电量低")
            }
        }
    }
    class ClimateStateMapCollector(
        private val downstream: FlowCollector<ClimateState?>
    ) : FlowCollector<VehicleDetail?> {
        override suspend fun emit(value: VehicleDetail?) {
            downstream.emit(value?.climateState)
        }
    }
    class SeatHeaterLevelSelector(private val index: Int) : androidx.arch.core.util.Function<ClimateState?, Int?> {
        /**
         * Indexes 0 to 4 are not in seat order: 0 is rear right and 2 is left; any other index
         * throws, as does a null state.
         */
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
