/*
 * Holds the state and commands of the vehicle page: the vehicle in use, its order and its last
 * detail, all read from TeslaManager and AuthManager and turned into LiveData for data binding.
 * The vehicleDetail mediator is the hub, and most texts, flags and shortcut states are mapped from
 * it, so any write to it is seen by every one of them. Command methods return flows that emit true
 * before a request and false after it, for loading indicators, and may change the held detail in
 * place so the page shows the result before fresh data arrives. Two switches are kept in MMKV. A
 * van marker's position is set at once for small moves and animated for large ones.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.ext.toFlow
import com.taldavan.ext.requestFlow
import android.animation.Animator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Application
import android.graphics.Point
import androidx.arch.core.util.Function
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.network.HttpRequestManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.taldavan.R
import com.taldavan.ext.xtCollect
import app.graphql.TaldaVanToolsQuery
import app.data.tools.ToolItem
import com.taldavan.graphql.VehicleDashQuery
import com.apollographql.apollo.api.toJson
import com.taldavan.manager.AuthManager
import com.taldavan.manager.TeslaManager
import com.taldavan.pojo.error.AppError
import com.taldavan.pojo.tesla.BaseResponse
import com.taldavan.pojo.tesla.CommandResponse
import com.taldavan.pojo.tesla.ShiftState
import com.taldavan.pojo.tesla.Shortcut
import com.taldavan.pojo.tesla.SpeedLimitMode
import com.taldavan.pojo.tesla.TrunkWhich
import com.taldavan.pojo.tesla.VehicleDetail
import com.taldavan.pojo.tesla.VehicleInfo
import com.taldavan.pojo.tesla.VehicleOrder
import com.taldavan.proto.TeslaInfo
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.fragment.vehicle.utils.WakeUpHelper
import app.ui.util.DurationFormatter
import com.taldavan.utils.toKM
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import okio.Buffer
import com.taldavan.ext.getString

/**
 * Most members are LiveData built when the view model is created. Properties that read
 * vehicleDetail.value, vehicleList or vehicleOrder depend on them being declared earlier in this
 * class.
 */
class VehicleContainerViewModel(application: Application) : BaseViewModel(application) {
    /**
     * When false, the next detail delivered to loadCurrentVehicleDetail is dropped once and the
     * flag goes back to true. switchAutoConditioning sets it false after a climate change so that
     * older fetched data does not overwrite the climate state it set.
     */
    var detailReady = true
    /**
     * The pager starts on page index 1.
     */
    val pageIndex: MutableLiveData<Int> = MutableLiveData(1)
    val currentVehicleInfo: LiveData<VehicleInfo?> = TeslaManager.getInstance().usingVehicle
    /**
     * A repeated equal order does not notify observers a second time.
     */
    val vehicleOrder: LiveData<VehicleOrder?> = TeslaManager.getInstance().usingVehicleOrder.distinctUntilChanged()
    /**
     * Set to false by refreshVehicleViews when the vehicle list fetch emits.
     */
    var loading: MutableLiveData<Boolean> = MutableLiveData(false)
    /** A true value asks the history lists to load their first page again. */
    val reloadEvent = MutableLiveData<Boolean>()

    init {
        vehicleOrder.map { it?.vin }.distinctUntilChanged()
    }

    /**
     * True while an order exists. loadCurrentVehicleDetail then only asks the manager to update
     * the vehicle in use and skips the detail load.
     */
    val autoRefreshing = MediatorLiveData<Boolean>().apply {
        addSource(vehicleOrder) { value = it != null }
    }

    init {
        MediatorLiveData<VehicleOrder>().apply { addSource(vehicleOrder) { value = it } }
        MediatorLiveData<VehicleOrder>().apply { addSource(vehicleOrder) { value = it } }
        MediatorLiveData<VehicleOrder>().apply { addSource(vehicleOrder) { value = it } }
        MediatorLiveData<VehicleOrder>().apply { addSource(vehicleOrder) { value = it } }
    }

    val vehicleList: LiveData<List<VehicleInfo>> = TeslaManager.getInstance().allVehicles
    /**
     * The id as a string. loadCurrentVehicleDetail compares it with a detail's ids and id, and a
     * change of it empties vehicleDetail.
     */
    val currentVehicleId: LiveData<String?> = currentVehicleInfo.map { it?.id?.toString() }.distinctUntilChanged()
    val displayChangeCarFlag = MutableLiveData(true)
    /**
     * combine emits only after both the list and the flag have emitted once. For example, two
     * vehicles with the flag true give true, while one vehicle or a flag of false gives false.
     */
    val displayChangeCar: LiveData<Boolean> = vehicleList.asFlow().combine(displayChangeCarFlag.distinctUntilChanged().asFlow()) { list, flag ->
        list != null && list.size > 1 && flag != false
    }.asLiveData().distinctUntilChanged()

    @SuppressLint("NullSafeMutableLiveData")
    val vehicleDetail = MediatorLiveData<VehicleDetail>().apply {
        addSource(TeslaManager.getInstance().cachedLastVehicleDetail) { value = it }
        // a different vehicle was selected, drop the old detail
        addSource(currentVehicleId) { value = null }
    }
    /**
     * Whichever source changed last wins: the detail's state or the order's status.
     */
    val vehicleStateText = MediatorLiveData<String>().apply {
        addSource(vehicleDetail) { value = it?.state }
        addSource(vehicleOrder) { value = it?.orderStatus }
    }
    /**
     * Emits a Triple of three flags: a vehicle is in use, its access type is OWNER, and its VIN is
     * null. It emits only when the vehicle id changes, so edits to the same vehicle do not emit.
     */
    val vehicleViews = currentVehicleInfo.asFlow().distinctUntilChangedBy { it?.id }.transform { info ->
        emit(Triple(info != null, info?.access_type == "OWNER", info?.vin == null))
    }.asLiveData()
    /** The page the tab shows (LoadingStateFlow), from the account's binding, the vehicle in use, the token, the order and the missing-scope note. */
    val tabIndex = LoadingStateFlow(arrayOf(
        AuthManager.getInstance().userInfo.map { it?.isTeslaAuthBound }.asFlow(),
        currentVehicleInfo.asFlow(),
        AuthManager.getInstance().userInfo.map { it?.isTeslaAuthBoundNoVehicleCheck }.asFlow(),
        TeslaManager.getInstance().authInfo.map { it?.accessToken?.ifEmpty { null } }.asFlow(),
        vehicleOrder.asFlow(),
        // each change of urlState reads the missing-scope note again (a refused token sets it, unbinding clears it)
        TeslaManager.getInstance().urlState.asFlow().onStart { emit("") }.map { TeslaManager.getInstance().unauthorizedMissingScopes.orEmpty() },
    )).distinctUntilChanged().asLiveData()
    /** The vehicle counts as enabled while its detail reports it online. */
    val loadingState: LiveData<Boolean> = TeslaManager.getInstance().cachedLastVehicleDetail.map { it?.state == "online" }
    /**
     * A list of zero or one item: the order's status, or an empty list when there is no order.
     */
    val vehicleDisplayNames: LiveData<List<String>> = vehicleOrder.asFlow().map { order ->
        listOfNotNull(order?.orderStatus)
    }.asLiveData()
    /** The name of the vehicle in use, read when the dashboard binds (a plain field); the dashboard binds it again on each vehicle change. */
    val vehicleName: String? get() = currentVehicleInfo.value?.displayName
    val vehicleModel: LiveData<String?> = vehicleOrder.asFlow().map { it?.modelCode }.asLiveData()
    val vehicleRegion: LiveData<String?> = vehicleOrder.asFlow().map { it?.countryCode }.asLiveData()
    val vehicleNickname: LiveData<String?> = vehicleOrder.asFlow().map { it?.vin }.asLiveData()
    /**
     * When vehicleViews changes, this takes whatever vehicleDisplayNames holds at that moment. It
     * also follows every new list from vehicleDisplayNames.
     */
    val warnings = MediatorLiveData<List<String>>().apply {
        addSource(vehicleViews.distinctUntilChanged()) { value = vehicleDisplayNames.value }
        addSource(vehicleDisplayNames) { value = it }
    }
    /**
     * Charging-state ordinals 3 to 5 count as charging. The same range picks the time-left line in
     * chargingStatusText.
     */
    val isChargeing = vehicleDetail.map { it?.chargeState?.chargingState }.asFlow().map {
        it != null && it.ordinal in 3..5
    }.distinctUntilChanged().onEach { LogUtils.a(it) }.asLiveData()
    /**
     * The mapped charging state is not used. getPowerText reads the current detail on each detail
     * change, and only a changed text passes through.
     */
    val ChargeTitle = vehicleDetail.map { it?.chargeState?.chargingState }.asFlow().map {
        getPowerText()
    }.distinctUntilChanged().onEach { LogUtils.a(it) }.asLiveData()
    /**
     * Same pattern as ChargeTitle, but uses getPowerDescription(false), which gives an empty
     * string when drive power is 0.
     */
    val ChargeTitle2 = vehicleDetail.map { it?.chargeState?.chargingState }.asFlow().map {
        getPowerDescription(false)
    }.distinctUntilChanged().onEach { LogUtils.a(it) }.asLiveData()
    /**
     * True whenever any detail is held, whatever its state.
     */
    val vehicleOnline = vehicleDetail.map { it?.let { true } ?: false }

    init {
        vehicleDetail.asFlow().combine(currentVehicleInfo.asFlow()) { detail, info ->
            info != null && detail?.state == "asleep"
        }.distinctUntilChanged().asLiveData()
    }

    val detailState = vehicleDetail.map { it?.state ?: "..." }
    /**
     * For example, power 12 gives "(12)kW" and power 0 gives an empty string.
     */
    val powerText = vehicleDetail.map {
        val power = it?.driveState?.power
        if (power == 0) "" else {
        "($power)kW"
    } }.distinctUntilChanged()
    val batteryLevel = vehicleDetail.map { it?.chargeState?.batteryLevel ?: 0.0 }.distinctUntilChanged()
    var newSettingShown = MutableLiveData(false)
    val newSettingKey = "IS_HAVED_NEW_SETTING2"
    /**
     * Defaults to true when the key was never written. The value is null when MMKV returns no
     * default instance.
     */
    val newSettingVisible = MutableLiveData(MMKV.defaultMMKV()?.getBoolean(newSettingKey, true))
    var polling = MutableLiveData(false)
    var vinLoaded = MutableLiveData(false)
    /**
     * Gives the order's VIN only after vinLoaded is true, and null before that.
     */
    val vinOrder = vehicleOrder.asFlow().combine(vinLoaded.asFlow()) { order, loaded ->
        if (loaded == true) order?.vin else null
    }.distinctUntilChanged().asLiveData()

    init {
        vehicleDetail.map { it?.state }.distinctUntilChanged()
    }

    val climateOn = vehicleDetail.map { it?.climateState?.isClimateOn ?: false }.distinctUntilChanged()
    /**
     * An online vehicle shows its battery level as text, for example 80.0 becomes "80.0".
     * Otherwise it shows the state, or " - " when there is no detail.
     */
    val vehicleTitle = vehicleDetail.map {
        if (it?.state == "online") (it?.chargeState?.batteryLevel ?: "--").toString() else it?.state ?: " - "
    }.distinctUntilChanged()
    val vehicleSummary = vehicleDetail.asFlow().map { it?.state ?: "" }.distinctUntilChanged().asLiveData()
    /**
     * Empty until the detail has a drive state. Then it shows a fixed prefix, the cabin
     * temperature (0.0 when missing) and the drive-state time as HH:mm, falling back to the
     * current time.
     */
    val vehicleSubtitle = vehicleDetail.map {
        if (it?.driveState == null) "" else {
            "车内 ${it.climateState?.insideTemp ?: 0.0}° \u00b7 ${TimeUtils.millis2String(it.driveState?.timestamp ?: System.currentTimeMillis(), "HH:mm")}"
        }
    }.distinctUntilChanged()
    /**
     * toInt truncates, so a level of 79.9 gives 79.
     */
    val batteryPercent = vehicleDetail.map { it?.chargeState?.batteryLevel?.toInt() ?: 0 }.distinctUntilChanged()
    val temperature = vehicleDetail.map { it?.climateState?.insideTemp ?: 0.0 }.distinctUntilChanged()
    /**
     * A negative value means no setting. Where it is combined with temperature, only a value of 0
     * or more replaces the measured one.
     */
    val temperatureSetting = MutableLiveData(-1.0)

    init {
        temperature.asFlow().combine(temperatureSetting.asFlow().distinctUntilChanged()) { current, setting ->
            if (setting != null && setting >= 0) setting else current
        }.distinctUntilChanged().asLiveData()
        vehicleDetail.map { it?.driveState?.power ?: 0 }.distinctUntilChanged()
    }

    var initialized = true
    /**
     * A detail change writes getPowerText(). A tokenState change writes its own value. The last
     * one to change is what is shown.
     */
    var displayText = MediatorLiveData<String>().apply {
        addSource(vehicleDetail) { value = getPowerText() }
        addSource(TeslaManager.getInstance().tokenState) { value = it }
    }

    @SuppressLint("SimpleDateFormat")
    val chargingStatusText: LiveData<String> = vehicleDetail.map { detail ->
        if (detail != null) {
            val sb = StringBuilder()
            // A pending scheduled charge takes the place of the whole charging and shift line.
            if (detail.chargeState?.scheduledChargingPending == true) {
                detail.chargeState?.scheduledChargingStartTime?.let { startTime ->
                    val time = startTime.toLong()
                    // a 10-digit timestamp is in seconds
                    val millis = if (time.toString().length == 10) time * 1000 else time
                    sb.append(SimpleDateFormat("HH:mm").format(Date(millis)) + " " + app.getString(R.string.vehicle_charging_schedule_text))
                }
            } else {
                val shiftState = detail.driveState?.shiftState
                // The charging line is added only when there is no shift state or its ordinal is
                // 2.
                if (shiftState == null || shiftState.ordinal == 2) {
                    val chargingState = detail.chargeState?.chargingState
                    if (chargingState != null) {
                        // Charging-state ordinal 2 shows the energy added with two decimals (for
                        // example 12.345 becomes "12.35"). Ordinals 3 to 5 show the time left.
                        // Ordinal 6 shows the error text. Any other ordinal adds nothing.
                        when (chargingState.ordinal) {
                            2 -> detail.chargeState?.chargeEnergyAdded?.let {
                                sb.append(app.getString(R.string.vehicle_charging_result_km, String.format("%.2f", it.toDouble())))
                            }
                            3, 4, 5 -> detail.chargeState?.timeToFullCharge?.let {
                                val hours = it.toDouble()
                                val leftTime = app.getString(R.string.vehicle_charging_left_time)
                                // timeToFullCharge is in hours and is turned into seconds for
                                // the formatter, e.g. 1.5 h gives 1.5 * 3600 = 5400 s.
                                sb.append(leftTime + " " + DurationFormatter.formatDuration((hours * 60 * 60).toInt()))
                            }
                            6 -> sb.append(getString(R.string.vehicle_charging_error_text))
                        }
                    }
                }
            }
            if (detail.climateState?.isClimateOn == true) {
                // Each flag below starts with a line break even when nothing came before it. The
                // trim at the end removes a leading break, so a detail with only sentry mode on
                // gives a single line.
                sb.appendLine()
                sb.append(getString(R.string.vehicle_state_climate_on))
            }
            if (detail.vehicleState?.locked == false) {
                sb.appendLine()
                sb.append(getString(R.string.vehicle_state_unlocked))
            }
            if (detail.vehicleState?.isWindowOpened == true) {
                sb.appendLine()
                sb.append(getString(R.string.vehicle_state_window_opened))
            }
            if (detail.vehicleState?.ft == 1) {
                sb.appendLine()
                sb.append(getString(R.string.vehicle_state_ft_opened))
            }
            if (detail.vehicleState?.rt == 1) {
                sb.appendLine()
                sb.append(getString(R.string.vehicle_state_rt_opened))
            }
            if (detail.climateState?.isSeatHeaterOn() == true) {
                sb.appendLine()
                sb.append(getString(R.string.vehicle_state_climate_seat_heater_on))
            }
            if (detail.vehicleState?.sentryMode == true) {
                sb.appendLine()
                sb.append(getString(R.string.vehicle_state_sentry_mode_on))
            }
            if (detail.vehicleState?.valetMode == true) {
                sb.appendLine()
                sb.append(getString(R.string.vehicle_state_valet_mode_on))
            }
            if (detail.vehicleState?.speedLimitMode?.active == true) {
                sb.appendLine()
                sb.append(getString(R.string.vehicle_state_speed_limit_mode_on))
            }
            // With no lines at all, the result is an empty string, the same as when there is no
            // detail.
            sb.toString().trim()
        } else ""
    }
    var teslaLoading: LiveData<Boolean> = TeslaManager.getInstance().updatingState.distinctUntilChanged()
    var vehicleAsleep = MutableLiveData(false)
    /**
     * Follows vehicleAsleep one to one. It exists as its own mediator so wakeUpResult can observe
     * it.
     */
    var wakeUpRequired = MediatorLiveData<Boolean>().apply {
        addSource(vehicleAsleep) { value = it }
    }
    /**
     * The flag as the text "true" or "false". This is what progressMessage shows.
     */
    var wakeUpResult = MediatorLiveData<String>().apply {
        addSource(wakeUpRequired) { value = it.toString() }
    }
    /**
     * The seven slots take defaultShortcuts indices 0 to 6, so that list needs at least seven
     * items.
     */
    val shortcutAt1 = MutableLiveData(TeslaManager.defaultShortcuts[0])
    val shortcutAt2 = MutableLiveData(TeslaManager.defaultShortcuts[1])
    val shortcutAt3 = MutableLiveData(TeslaManager.defaultShortcuts[2])
    /**
     * The status is written into the same object shortcutAt3 holds, so that value changes too. A
     * detail that arrives before the slot has a value changes nothing. Status is Selected when ft
     * equals 1.
     */
    val frontTrunkShortcut = MediatorLiveData<Shortcut>().apply {
        addSource(shortcutAt3) { value = it }
        addSource(vehicleDetail) { detail ->
            value = value?.apply { status = toShortcutStatus(this@VehicleContainerViewModel, detail?.vehicleState?.ft == 1) }
        }
    }
    val shortcutAt4 = MutableLiveData(TeslaManager.defaultShortcuts[3])
    /**
     * Same as frontTrunkShortcut, but uses shortcutAt4 and rt equal to 1.
     */
    val rearTrunkShortcut = MediatorLiveData<Shortcut>().apply {
        addSource(shortcutAt4) { value = it }
        addSource(vehicleDetail) { detail ->
            value = value?.apply { status = toShortcutStatus(this@VehicleContainerViewModel, detail?.vehicleState?.rt == 1) }
        }
    }
    val shortcutAt5 = MutableLiveData(TeslaManager.defaultShortcuts[4])
    /**
     * Marked Selected while climate is on. remoteStart also sets its loading flag.
     */
    val shortcutAt6 = MediatorLiveData<Shortcut>().apply {
        addSource(shortcutAt5) { value = it }
        addSource(vehicleDetail) { detail ->
            value = value?.apply { status = toShortcutStatus(this@VehicleContainerViewModel, detail?.climateState?.isClimateOn == true) }
        }
    }
    val shortcutAt7 = MutableLiveData(TeslaManager.defaultShortcuts[5])
    /**
     * Marked Selected while the vehicle is unlocked (locked is false). A null lock state counts as
     * Normal.
     */
    val shortcutAt8 = MediatorLiveData<Shortcut>().apply {
        addSource(shortcutAt7) { value = it }
        addSource(vehicleDetail) { detail ->
            value = value?.apply { status = toShortcutStatus(this@VehicleContainerViewModel, detail?.vehicleState?.locked == false) }
        }
    }
    val shortcutAt9 = MutableLiveData<Shortcut>(TeslaManager.defaultShortcuts[6])
    /**
     * Marked Selected while isWindowOpened is true.
     */
    val shortcutAt10 = MediatorLiveData<Shortcut>().apply {
        addSource(shortcutAt9) { value = it }
        addSource(vehicleDetail) { detail ->
            value = value?.apply { status = toShortcutStatus(this@VehicleContainerViewModel, detail?.vehicleState?.isWindowOpened == true) }
        }
    }
    /**
     * The manager's list arrives through ShortcutListObserver. Each slot change then replaces the
     * item of the same type through updateShortcut. A slot whose type is not in the list changes
     * nothing.
     */
    val shortcuts = MediatorLiveData<MutableList<Shortcut>>().apply {
        addSource(TeslaManager.getInstance().shortcuts) { ShortcutListObserver(this).onChanged(it.orEmpty().toMutableList()) }
        addSource(shortcutAt1) { updateShortcut(this@VehicleContainerViewModel, this, it) }
        addSource(shortcutAt2) { updateShortcut(this@VehicleContainerViewModel, this, it) }
        addSource(frontTrunkShortcut) { updateShortcut(this@VehicleContainerViewModel, this, it) }
        addSource(rearTrunkShortcut) { updateShortcut(this@VehicleContainerViewModel, this, it) }
        addSource(shortcutAt6) { updateShortcut(this@VehicleContainerViewModel, this, it) }
        addSource(shortcutAt8) { updateShortcut(this@VehicleContainerViewModel, this, it) }
        addSource(shortcutAt10) { updateShortcut(this@VehicleContainerViewModel, this, it) }
    }

    /** The control panel's shortcut buttons 2 to 8 (button 1 opens the editor): slots 1 to 7 as setTextOrder numbers them. */
    @JvmField
    val secondShortcut: LiveData<Shortcut> = shortcutAt1
    @JvmField
    val thirdShortcut: LiveData<Shortcut> = shortcutAt2
    /**
     * The fourth to eighth buttons are the mediators, not the plain slots, so they carry the
     * status read from the detail.
     */
    @JvmField
    val fourthShortcut: LiveData<Shortcut> = frontTrunkShortcut
    @JvmField
    val fifthShortcut: LiveData<Shortcut> = rearTrunkShortcut
    @JvmField
    val sixthShortcut: LiveData<Shortcut> = shortcutAt6
    @JvmField
    val seventhShortcut: LiveData<Shortcut> = shortcutAt8
    @JvmField
    val eighthShortcut: LiveData<Shortcut> = shortcutAt10
    val loadingFlag = MutableLiveData(false)

    init {
        loadingFlag.distinctUntilChanged().asFlow().combine(vehicleDetail.distinctUntilChanged().asFlow()) { flag, detail ->
            flag == true && detail == null
        }.distinctUntilChanged().asLiveData()
        MutableLiveData(1)
    }

    /**
     * The three tool cards come from the first three entries.
     */
    val tools: LiveData<List<TaldaVanToolsQuery.Conf>> = TeslaManager.getInstance().getTools().asLiveData()

    init {
        tools.map { it.getOrNull(0) }
        tools.map { it.getOrNull(1) }
        tools.map { it.getOrNull(2) }
    }

    val sentryOn = vehicleDetail.map { it?.vehicleState?.sentryMode == true }
    val valetOn = vehicleDetail.map { it?.vehicleState?.valetMode ?: false }
    val speedLimitMode: LiveData<SpeedLimitMode?> = vehicleDetail.map { it?.vehicleState?.speedLimitMode }
    var chargeHistory = MutableLiveData<VehicleDashQuery.ChargingHistory>()
    var batteryInfoTitle = "电池信息"
    /**
     * No detail or no battery level becomes 0.0. Only a changed level passes through.
     */
    val levelFlow: Flow<Double> = vehicleDetail.asFlow()
        .map { it?.chargeState }
        .map { it?.batteryLevel }
        .map { it?.toDouble() ?: 0.0 }
        .distinctUntilChanged()
    /**
     * Turns the number into text and back, so 80.0 stays 80.0. If parsing fails, the input is
     * kept.
     */
    val chargeFlow: Flow<Double> = levelFlow.map { parseDoubleSafely(it) }
    /**
     * For example, 80.0 gives "80.0%".
     */
    val chargeLevelText = chargeFlow.map { "$it%" }.asLiveData().distinctUntilChanged()
    /**
     * Truncates the value, so 80.7 gives "80%".
     */
    val chargeRateText = levelFlow.map { "${it.toInt()}%" }.asLiveData().distinctUntilChanged()
    /**
     * Mapped from drive power, with 0 when missing.
     */
    var temperatureLevel = vehicleDetail.map { it?.driveState?.power ?: 0 }

    init {
        MutableLiveData("")
        MutableLiveData("")
    }

    var routeInfo = MutableLiveData<VehicleDashQuery.ChargingJourney>()
    var routeTitle = routeInfo.map { it?.title ?: "" }
    /**
     * batteryEnergyPer100km is divided by 100 and given two decimals. For example, 1530 gives
     * "15.30km", and a missing value gives "0.00km".
     */
    var routeDistance = routeInfo.map {
        String.format(
            "%.2f",
            it?.chargingJourneyEntity?.batteryEnergyPer100km?.div(100.0) ?: 0.0
        ) + "km"
    }
    var routeDuration = routeInfo.map { it?.chargingJourneyEntity?.chargeTime ?: "" }
    var routeAddress = routeInfo.map { it?.endLocation?.name ?: "" }
    /**
     * MMKV key under which syncChargeAndRouteHistory keeps the last dashboard response as JSON.
     */
    val chargingJourneyKey = "VEHICL_EDASH_CHARGIN_JOURNEY_DATA"

    // Parses the decimal text of the value; keeps the value when that does not parse
    fun parseDoubleSafely(input: Double): Double {
        return try {
            input.toString().toDouble()
        } catch (e2: Exception) {
            input
        }
    }

    /**
     * Drive power decides the result, but a non-zero value shows the charge state's power and
     * energy. For example, charge power 11 and 3.2 kWh added give " · 11kW · +3.2 kWh". Drive
     * power 0 gives " · 0kW", or an empty string when prependSeparator is false.
     */
    fun getPowerText(prependSeparator: Boolean = true): String {
        val _value = vehicleDetail.value?.driveState?.power ?: 0
        if (_value == 0)
            return if (prependSeparator) " · 0kW" else ""
        return " · ${vehicleDetail.value?.chargeState?.chargePower}kW · +${vehicleDetail.value?.chargeState?.chargeEnergyAdded} kWh"

    }

    /**
     * Uses the drive-state timestamp, or the current time when there is none, formatted as HH:mm.
     */
    fun getUpdateTime(): String {
        val timestamp = vehicleDetail.value?.driveState?.timestamp ?: System.currentTimeMillis()
        return TimeUtils.millis2String(timestamp, "HH:mm")
    }

    /**
     * Non-zero drive power gives " · NkW". For power 0, true gives " · 0kW" and false gives an
     * empty string. ChargeTitle2 passes false.
     */
    fun getPowerDescription(hideSeparator: Boolean): String {
        val it = vehicleDetail.value?.driveState?.power ?: 0
        return if (it != 0) " · ${vehicleDetail.value?.driveState?.power}kW"
        else if (hideSeparator) " · 0kW" else ""
    }

    /** Selected for a state that is on, else Normal (the shortcuts' status). */
    fun toShortcutStatus(state: Boolean): Shortcut.Status = toShortcutStatus(this, state)

    fun getSpeedText(): String {
        // Returns an empty string without a speed. Otherwise the speed goes through toKM and is
        // truncated to a whole number.
        val speed = vehicleDetail.value?.driveState?.speed ?: return ""
        return app.getString(R.string.vehicle_state_speed, speed.toDouble().toKM().toInt())
    }

    fun actuateTrunk(which: TrunkWhich): Flow<Boolean> {
        return flow {
            // actuateTrunkFlow emits into this flow. onEach copies each value into the loading
            // flag of the matching trunk shortcut.
            actuateTrunkFlow(which, this)
        }.onEach { isLoading ->
            if (which == TrunkWhich.front) {
                frontTrunkShortcut.value = frontTrunkShortcut.value?.apply { this.isLoading = isLoading }
            } else if (which == TrunkWhich.rear) {
                // flowOn(Dispatchers.Main) covers the onEach above, so these LiveData writes run
                // on the main thread.
                rearTrunkShortcut.value = rearTrunkShortcut.value?.apply { this.isLoading = isLoading }
            }
        }.flowOn(Dispatchers.Main)
    }

    fun switchAutoConditioning(on: Boolean, onSucc: (String) -> Unit): Flow<Boolean?> {
        return flow {
            // Calls the single-argument suspend overload further down and passes on what it emits.
            emitAll(switchAutoConditioning(on))
        }.onEach { success ->
            if (success == true) {
                // toggleClimate stores the opposite of its argument. So on = true with success
                // stores climate on, and a false or null result stores climate off. The callback
                // gets one of two fixed texts.
                toggleClimate(this, !on, onSucc)
                // The next fetched detail is dropped once, so it cannot undo the climate state set
                // here.
                detailReady = false
            } else {
                toggleClimate(this, on, onSucc)
            }
        }.flowOn(Dispatchers.Main)
    }

    suspend fun invokeWithVehicleWakeUp(owner: LifecycleOwner?, callback: WakeUpHelper.WakeUpCallback?) {
        // There is no timeout here. The result depends only on the state read from one
        // vehicle-data request.
        logWakeUp("开始")
        callback?.onStart()
        var state = ""
        requestFlow {
            logWakeUp("获取车辆 state")
            HttpRequestManager.getInstance().teslaService.getVehicleData(currentVehicleInfo.value?.id.toString())
        }.xtCollect { response ->
            state = response.response?.state ?: ""
            logWakeUp("车辆 state--->$state")
        }
        when (state) {
            "inservice" -> callback?.onFailed()
            "online" -> {
                callback?.onSuccess()
                // Only the online case takes the callback out of WakeUpHelper.callbacks.
                WakeUpHelper.callbacks.remove(callback)
            }
            "asleep" -> owner?.let { WakeUpHelper.wakeup(it, this, callback) }
            else -> callback?.onFailed()
        }
    }

    fun loadCurrentVehicleDetail(owner: LifecycleOwner) {
        // While an order exists, only the manager's update runs, and the flag in that call is
        // false.
        if (autoRefreshing.value == true) {
            TeslaManager.getInstance().updateUsingVehicle(false)
            return
        }
        LogUtils.log(3, "loadCurrentVehicleDetail", "start")
        TeslaManager.getInstance().loadCurrentVehicleDetail(owner, { detail: VehicleDetail? ->
            LogUtils.a("loadCurrentVehicleDetail done.1, ${detail?.ids}, ${detail?.id}")
            // A detail for a vehicle other than the one in use (matched by ids or id) is logged
            // and not shown.
            if (detailReady) {
                if (currentVehicleId.value != detail?.ids && currentVehicleId.value != detail?.id) {
                    LogUtils.a("loadCurrentVehicleDetail done.3, ${detail?.ids}, ${detail?.id}")
                } else {
                    LogUtils.a("loadCurrentVehicleDetail done.2, ${detail?.ids}, ${detail?.id}")
                    vehicleDetail.value = detail
                }
            } else {
                // Drops this one result and lets the next one through.
                detailReady = true
            }
            // A null detail counts as asleep. vehicleAsleep then drives wakeUpRequired and
            // wakeUpResult.
            if (detail == null || detail.state.equals("asleep")) {
                TeslaManager.getInstance().updateUsingVehicle(false)
                vehicleAsleep.value = true
            }
        }, {})
    }

    fun logWakeUp(any: Any) {
        LogUtils.log(6, "wakeuphelper", any.toString())
    }

    /**
     * Errors are printed and end the collection. loading becomes false only when the fetch emits,
     * so after an error it keeps its value.
     */
    suspend fun refreshVehicleViews() {
        TeslaManager.getInstance().fetchAllVehicles()
            .catch { it.printStackTrace() }
            .xtCollect { loading.value = false }
    }

    suspend fun syncChargeAndRouteHistory() {
        // The cached copy is shown first so the lists have data before the network reply arrives.
        val cached = MMKV.defaultMMKV()?.getString(chargingJourneyKey, "")
        try {
            if (cached != null && cached.isNotEmpty()) {
                cached.trimIndent()
                // The cached text is parsed as a full response body, which is why the write below
                // wraps the data in a data object.
                val data = VehicleDashQuery().parse(Buffer().readFrom(cached.byteInputStream())).data
                chargeHistory.value = data?.vehicleDash?.chargingHistory
                routeInfo.value = data?.vehicleDash?.chargingJourney
            }
        } catch (e2: Exception) {
            // A cache that does not parse is printed and skipped. The network request below still
            // runs.
            e2.printStackTrace()
        }
        VehicleDashQuery().toFlow()
            .catch { it.printStackTrace() }
            .xtCollect { data ->
                LogUtils.log(6, "history", data.toString())
                // Stores the fresh result for the next start. When data is null, null is stored.
                MMKV.defaultMMKV()?.putString(chargingJourneyKey, data?.let { "{\"data\":${it.toJson()}}" })
                chargeHistory.value = data?.vehicleDash?.chargingHistory
                routeInfo.value = data?.vehicleDash?.chargingJourney
            }
    }

    /** The child page area of the container is shown. */
    val containerVisible = MutableLiveData(false)
    /** Only an order, no vehicle yet: the container shows the order page. */
    val isOrderMode = MediatorLiveData<Boolean>().apply {
        // Each source checks the other's current value. For example, an order with no vehicle
        // gives true, and once a vehicle arrives the second source sets false.
        addSource(vehicleOrder) { value = it != null && currentVehicleInfo.value == null }
        addSource(currentVehicleInfo) { value = it == null && vehicleOrder.value != null }
    }
    /** Cover images of the vehicle in use, or of the ordered vehicle before delivery. */
    val imageUrls = MediatorLiveData<List<String>>().apply {
        // Null and empty URLs are dropped, so the list holds zero to two items.
        addSource(currentVehicleInfo) { value = listOfNotNull(it?.imageUrl, it?.wheelsImageUrl).filter { url -> url.isNotEmpty() } }
        addSource(vehicleOrder) { order ->
            if (currentVehicleInfo.value == null) value = listOfNotNull(order?.vehicleImageUrl, order?.vehicleWheelImageUrl).filter { it.isNotEmpty() }
        }
    }
    val refreshRequested = MutableLiveData<Boolean?>()
    /**
     * online gives 0, asleep gives 1 and offline gives 2. Any other state and a missing detail
     * both give -1.
     */
    val stateCode = vehicleDetail.map { detail -> detail?.state?.let { listOf("online", "asleep", "offline").indexOf(it) } ?: -1 }
    val isCollapsed = MutableLiveData(false)
    /** Set to false when the vehicle state is to be fetched again. */
    val needsStateFetch = MutableLiveData(true)
    /** The vehicle is in gear (D or R); commands are refused then. */
    /** The vehicle is in drive or reverse, by its last state (read when a command is asked for). */
    val isDriving: LiveData<Boolean>
        get() = MutableLiveData(vehicleDetail.value?.driveState?.shiftState.let { shift -> shift == ShiftState.D || shift == ShiftState.R })
    val loggedInState = AuthManager.getInstance().userInfo.map { it != null }
    /** The vehicle's last reported state is not online. */
    val offline = MutableLiveData<Boolean>()
    val statusText = MutableLiveData<String>()
    val wakingUp = MutableLiveData(false)
    val errorMessage = MutableLiveData<String>()
    /** The name of the vehicle or the reference number of the order picked in the select pager. */
    val selectedVehicle = MutableLiveData<String?>()
    /** The settings page's name, VIN and software version of the vehicle in use. */
    val name = currentVehicleInfo.map { it?.displayName }
    val subtitle = vehicleDetail.map { it?.vin }
    val info = vehicleDetail.map { it?.vehicleState?.carVersion }

    /** The order page's tracking values: days same-model orders waited here, and the share of them this order beat. */
    val deliveryStatistics: LiveData<String> = flow<String> { vehicleOrder.asFlow().collect(SameModelWaitingDaysCollector(this)) }.asLiveData()
    /**
     * Built from the order flow by WaitingTimeFlow. subtitleLiveData below is this same LiveData.
     */
    val waitingPercentage: LiveData<String> = WaitingTimeFlow(vehicleOrder.asFlow()).asLiveData()
    /**
     * The order page's texts as its binding reads them: this order's waiting days and their unit,
     * the days same-model orders waited here and their unit, and the share of them it beat.
     */
    @JvmField
    val titleLiveData: LiveData<String> = WaitingDaysFlow(vehicleOrder.asFlow()).asLiveData()
    @JvmField
    val footerLiveData: LiveData<String> = VehicleContainerViewModelMap8(vehicleOrder.asFlow()).asLiveData()
    /**
     * This is the same LiveData as deliveryStatistics.
     */
    @JvmField
    val dateLiveData: LiveData<String> = deliveryStatistics
    @JvmField
    val badgeLiveData: LiveData<String> = VehicleContainerViewModelMap9(vehicleOrder.asFlow()).asLiveData()
    @JvmField
    val subtitleLiveData: LiveData<String> = waitingPercentage

    /**
     * The dashboard's texts and states as its binding reads them: the update time, cabin
     * temperature, summary line, wake-up message, command in progress, battery level text, asleep
     * flag, charging line, last journey's end, odometer, climate and lock lines, and the error hint.
     */
    @JvmField
    val lastUpdatedTime: LiveData<String> = vehicleDetail.map { "更新于 ${getUpdateTime()}" }
    @JvmField
    val cabinTemperature: LiveData<Double> = temperature
    @JvmField
    val description: LiveData<String> = vehicleSubtitle
    @JvmField
    val progressMessage: LiveData<String> = wakeUpResult
    @JvmField
    val actionInProgress: LiveData<Boolean> = teslaLoading
    @JvmField
    val range: LiveData<String> = chargeLevelText
    @JvmField
    val asleep: LiveData<Boolean> = vehicleAsleep
    @JvmField
    val chargeState: LiveData<String> = chargingStatusText
    @JvmField
    val address: LiveData<String> = routeAddress
    /**
     * The odometer goes through toKM and is rounded to whole units, so 1234.6 gives "1235 km". A
     * missing odometer gives "--".
     */
    @JvmField
    val mileage: LiveData<String> = vehicleDetail.map { detail ->
        detail?.vehicleState?.odometer?.let { String.format("%.0f km", it.toKM()) } ?: "--"
    }
    @JvmField
    val climateStatus: LiveData<String> = climateOn.map { on -> if (on) app.getString(R.string.vehicle_state_climate_on) else "" }
    /**
     * One of two fixed texts when the lock state is known, and an empty string when it is null.
     */
    @JvmField
    val lockState: LiveData<String> = vehicleDetail.map { detail ->
        when (detail?.vehicleState?.locked) { true -> "已锁车"; false -> "未锁车"; else -> "" }
    }
    @JvmField
    val hint: LiveData<String> = errorMessage
    /** The dashboard's three tool cards. */
    @JvmField
    val toolItems: LiveData<List<ToolItem>> = tools.map { list -> list.map { ToolItem(it) } }

    /** The order page's tracking rows. */
    val orderStatus: LiveData<List<Any>> = vehicleOrder.map { listOfNotNull<Any>(it) }
    /** The order page shows its figures (true) or hides them. */
    val eyeState = MutableLiveData(false)
    /** Location is on, so the order page's regional figures can be had. */
    val locationOpen = MutableLiveData<Boolean>()
    /** The ordered vehicle is shown in grey until it is delivered. */
    val isGrayscale = MutableLiveData(false)
    /**
     * True only when the status equals "DELIVERED" exactly.
     */
    val isActive = vehicleOrder.map { it?.orderStatus == "DELIVERED" }
    /** A vehicle is chosen on the select page. */
    val vehicleSelected = currentVehicleInfo.map { it != null }

    /** The vehicle tab opens first (KEY_AICHE) and the vehicle is woken on a state fetch (KEY_AUTOMATIC_WAKE_UP222). */
    val acState = MutableLiveData(MMKV.defaultMMKV()?.decodeBool("KEY_AICHE") ?: false)
    /**
     * Defaults to false when the key is missing or MMKV returns no default instance.
     */
    val heatState = MutableLiveData(MMKV.defaultMMKV()?.decodeBool("KEY_AUTOMATIC_WAKE_UP222", false) ?: false)

    fun toggleAiche() {
        // A null value counts as off, so the first toggle turns it on. The value is written to
        // MMKV before the LiveData is set.
        val on = acState.value != true
        MMKV.defaultMMKV()?.encode("KEY_AICHE", on)
        acState.value = on
    }

    fun toggleAutoWakeUp() {
        // Same flip-and-store steps as toggleAiche, under the wake-up key.
        val on = heatState.value != true
        MMKV.defaultMMKV()?.encode("KEY_AUTOMATIC_WAKE_UP222", on)
        heatState.value = on
    }

    /** The shortcuts again as the manager holds them, after the editor changed them. */
    fun refreshShortcuts() {
        // Does nothing while the manager holds no list.
        TeslaManager.getInstance().shortcuts.value?.let { ShortcutListObserver(shortcuts).onChanged(it.toMutableList()) }
    }

    /** Unlocks through the lock shortcut's path (a locked car's lock tap), so the shown state follows the result. */
    fun unlock() {
        // Any error, whatever its message, posts the fixed command-failed text.
        viewModelScope.launch { flow<Boolean?> { lockVehicleFlow(true, this) }.onEach { onLockResult(true, {}, it) }.catch { postMessage(getString(R.string.vehicle_command_failed)) }.collect() }
    }

    fun honk() {
        // Posts the error's own message when it has one, and the fixed failure text otherwise.
        viewModelScope.launch { flow<Boolean> { horn(this) }.catch { postMessage(it.message ?: getString(R.string.vehicle_command_failed)) }.collect() }
    }

    val vehicleState = vehicleDetail.map { it?.vehicleState }

    /** The vehicle's last data as the app's server caches it, stored as its detail. */
    suspend fun loadVehicleData() {
        // Each response is handed to storeUpdatedVehicleDetail. Errors are printed and end the
        // collection.
        updateVehicleDetailByTaldavan().catch { it.printStackTrace() }.collect { storeUpdatedVehicleDetail(it) }
    }

    /** The vehicle's location (its drive state) into the shown detail. */
    suspend fun fetchCarLocation() {
        TeslaManager.getInstance().getCurrentVehicleLocation().catch { it.printStackTrace() }.collect { response ->
            val driveState = response.response?.driveState ?: return@collect
            vehicleDetail.value = vehicleDetail.value?.copy(driveState = driveState)
        }
    }

    /** After a wake-up the vehicle is awake: its detail is loaded again. */
    fun onWakeUpSucceeded(owner: LifecycleOwner) {
        // The flags are cleared before the reload, because the reload sets vehicleAsleep back to
        // true if the vehicle still reports asleep or no detail.
        vehicleAsleep.value = false
        wakingUp.value = false
        loadCurrentVehicleDetail(owner)
    }

    companion object {
        @JvmStatic
        fun toShortcutStatus(optional: VehicleContainerViewModel, state: Boolean): Shortcut.Status {
            return if (state) Shortcut.Status.Selected else Shortcut.Status.Normal
        }

        @JvmStatic
        fun toggleLock(handler: VehicleContainerViewModel, state: Boolean, onTimeout: (String) -> Unit) {
            // The message is chosen from state alone and is sent even when no detail is held.
            if (!state) onTimeout("已开车") else onTimeout("已锁车")

            val liveData = handler.vehicleDetail
            val value = liveData.value
            val block: VehicleDetail? = value?.let {
                // Changes the held detail in place and sets the same object again, so every map of
                // vehicleDetail runs again.
                it.vehicleState?.locked = state
                it
            }
            liveData.value = block
        }

        @JvmStatic
        fun toggleClimate(handler: VehicleContainerViewModel, state: Boolean, _id: (String) -> Unit) {
            val liveData = handler.vehicleDetail
            val value = liveData.value
            val block: VehicleDetail? = value?.let {
                // Stores the opposite of state, so true turns climate off and false turns it on.
                it.climateState?.isClimateOn = !state
                it
            }
            liveData.value = block
            if (!state) _id("空调已开启") else _id("空调已关闭")
        }

        @JvmStatic
        fun toggleWindows(e3: VehicleContainerViewModel, property: Boolean, property2: (String) -> Unit) {
            // property true sets all four window fields to 1, and false sets them to 0.
            if (!property) property2("车窗已关") else property2("车窗已开")

            val liveData = e3.vehicleDetail
            val value = liveData.value
            val block: VehicleDetail? = value?.let {
                val value2 = if (property) 1 else 0
                it.vehicleState?.rdWindow = value2
                it.vehicleState?.rpWindow = value2
                it.vehicleState?.fdWindow = value2
                it.vehicleState?.fpWindow = value2
                it
            }
            liveData.value = block
        }

        @JvmStatic
        fun updateShortcut(handler: VehicleContainerViewModel, data: MutableLiveData<MutableList<Shortcut>>, extra: Shortcut) {
            // Every item whose type equals extra's type is replaced. For example, for a list of
            // types A, B, C and an extra of type B, index 1 is replaced and observers are notified
            // once. Each extra match notifies again.
            data.value?.forEachIndexed { index, item ->
                if (item.type == extra.type) {
                    data.value = data.value?.apply { set(index, extra) }
                }
            }
        }
    }

    class SpeedLimitModeMapper<I, O> : Function<I, O> {

        /**
         * Any input that is not a VehicleDetail or null throws ClassCastException.
         */
        override fun apply(input: I): O? {
            val vehicleDetail = input as VehicleDetail?
            return vehicleDetail?.vehicleState?.speedLimitMode as O?
        }

    }


    fun remoteStart(password: String): Flow<Boolean> {
        return flow {
            try {
                // Emits true first and false in finally, so the shortcut's loading flag is cleared
                // whether the command succeeds or throws.
                emit(true)
                val teslaManager = TeslaManager.getInstance()
                // With no vehicle id, an empty id is sent.
                val vehicleId = teslaManager.currentVehicleId ?: ""
                teslaManager.remoteStart(vehicleId, password)
                    .onEach {
                        if (it.result == false) {
                            // A refused command fails the flow with the reason text and the same
                            // code used by the other commands here.
                            throw AppError(it.reason ?: "", 799011)
                        }
                        // Toggle the cached power state after a successful command
                        val detail = vehicleDetail.value
                        if (detail != null) {
                            // Flips the held drive power between 0 and 1: any non-zero value
                            // becomes 0, and 0 becomes 1.
                            detail.driveState?.power = if (detail.driveState?.power != 0) 0 else 1
                        }
                        vehicleDetail.value = detail

                    }.collect()
            } finally {
                emit(false)
            }
        }.onEach { isLoading ->
            val shortcut = shortcutAt6.value
            shortcut?.isLoading = isLoading
            shortcutAt6.value = shortcut
        }
    }


    fun setSentryMode(on: Boolean): Flow<Boolean> {
        // Brackets the request with true and false like remoteStart, but leaves the shortcuts and
        // the held detail unchanged.
        return flow {
            try {
                emit(true)
                val teslaManager = TeslaManager.getInstance()
                val vehicleId = teslaManager.currentVehicleId ?: ""
                teslaManager.setSentryMode(vehicleId, on)
                    .onEach {
                        if (it.result == false) {
                            throw AppError(it.reason ?: "", 799011)
                        }
                    }.collect()
            } finally {
                emit(false)
            }
        }
    }


    fun setSpeedLimit(limitKm: Int): Flow<Boolean> {
        // limitKm is passed as is, with the same true/false loading bracket as setSentryMode.
        return flow {
            try {
                emit(true)
                val teslaManager = TeslaManager.getInstance()
                val vehicleId = teslaManager.currentVehicleId ?: ""
                teslaManager.setSpeedLimit(vehicleId, limitKm)
                    .onEach {
                        if (it.result == false) {
                            throw AppError(it.reason ?: "", 799011)
                        }
                    }.collect()
            } finally {
                emit(false)
            }
        }
    }

    /** Speed limit mode on or off with its PIN; a refusal fails with the code's message (a wrong PIN's own). */
    fun setSpeedLimitMode(on: Boolean, pin: String): Flow<CommandResponse?> {
        val teslaManager = TeslaManager.getInstance()
        val vehicleId = teslaManager.currentVehicleId ?: ""
        // Each direction has its own result check, run on every response before it is unwrapped.
        val command = if (on) teslaManager.activateSpeedLimit(vehicleId, pin).onEach { SpeedLimitActivateResultCheck().check(it) }
            else teslaManager.deactivateSpeedLimit(vehicleId, pin).onEach { SpeedLimitDeactivateResultCheck().check(it) }
        // Callers get the inner response, which may be null.
        return command.map { it.response }
    }

    fun setValetMode(on: Boolean, password: String): Flow<CommandResponse> {
        val teslaManager = TeslaManager.getInstance()
        // Returns the response stream itself, with no loading emissions. A refusal throws the same
        // AppError as the other commands.
        return teslaManager.setValetMode(teslaManager.currentVehicleId ?: "", on, password).onEach {
            if (it.result == false) throw AppError(it.reason ?: "", 799011)
        }
    }

    fun clearSpeedLimitPin(pin: String): Flow<CommandResponse> {
        val teslaManager = TeslaManager.getInstance()
        // Same refusal rule as setValetMode, with no loading emissions.
        return teslaManager.speedLimitClearPin(teslaManager.currentVehicleId ?: "", pin).onEach {
            if (it.result == false) throw AppError(it.reason ?: "", 799011)
        }
    }

    val introPaddingDPLiveData = LiveDataWrapper(0)
    // 设置车辆简介metrics数据不透明度
    val introMetricsVisLiveData = LiveDataWrapper(true)

    val chargeHistoryLiveData = TeslaManager.instance.getChargeHistory().asMutableLiveDataWrapper()
    val driveHistoryLiveData = TeslaManager.instance.getDriveHistory().asMutableLiveDataWrapper()

    val vehicleSeq = TeslaManager.instance.loadVehicleSeq()
    /**
     * Starts at (0, 0) until plugUpdateVan sets the first position.
     */
    val vanPositionLiveData = LiveDataWrapper(Point())

    val vanDriftLiveData = LiveDataWrapper(false) // 车辆移动
    val mIsFirstMove = Boolean_true()
    /**
     * The last position the marker settled at. Moves are measured from it, and a drift updates it
     * only when the drift ends.
     */
    val mLastPoint = Point()

    /**
     * 使用中的车辆
     */
    val usingVehicleLiveData = TeslaManager.instance.usingVehicle.asMutableLiveDataWrapper()

    fun plugUpdateVan(position: Point) {
        // When mIsFirstMove.xt() is true, the position is taken as the start and nothing is
        // animated.
        if (mIsFirstMove.xt()) {
            mLastPoint.set(position.x, position.y)
            vanPositionLiveData.value = position //init position
        } else {

            val xDiff = abs(position.x - mLastPoint.x)
            val yDiff = abs(position.y - mLastPoint.y)
            // A move larger than van_move_distance on either axis is animated. For example, with a
            // threshold of 50, going from (100, 100) to (100, 200) drifts and going to (120, 130)
            // jumps at once.
            if (xDiff > van_move_distance || yDiff > van_move_distance) {
                vanDriftLiveData.value = true // start animation
                vanDrift(mLastPoint.x, mLastPoint.y, position.x, position.y)
            } else {
                mLastPoint.set(position.x, position.y)
                vanPositionLiveData.value = position
            }
        }
    }


    private fun vanDrift(
        startX: Int, startY: Int,
        newX: Int, newY: Int,
    ) {

        val animator = ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofInt("x", startX, newX),
            PropertyValuesHolder.ofInt("y", startY, newY)
        )
        // The drift lasts 2200 ms.
        animator.setDuration(2200)
        animator.addUpdateListener { animation ->
            val x = animation.getAnimatedValue("x") as Int
            val y = animation.getAnimatedValue("y") as Int
            // Skips frames still at the start point, so the marker is not set again where it
            // already is.
            if (x == startX && y == startY) return@addUpdateListener

            // A new Point for each frame, so observers get a changed value every time.
            vanPositionLiveData.value = Point(x, y)
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                // End and cancel both settle on the target and clear the drift flag, so a stopped
                // animation still leaves the marker in the right place.
                vanDriftLiveData.value = false
                mLastPoint.set(newX, newY)
                vanPositionLiveData.value = Point(newX, newY)
            }

            override fun onAnimationCancel(animator: Animator) {
                vanDriftLiveData.value = false
                mLastPoint.set(newX, newY)
                vanPositionLiveData.value = Point(newX, newY)
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
        animator.start()
    }

    fun temperatureValue(insideCurrent: Double, outsideCurrent: Double): Double {
        // A positive outside value wins, and 0 or below falls back to the inside value. For
        // example, (21.5, 5.0) gives 5.0 and (21.5, -3.0) gives 21.5.
        return if (outsideCurrent > 0) {
            outsideCurrent
        } else {
            insideCurrent
        }
    }

    /**
     * 空调开关
     */
    suspend fun switchAutoConditioning(on: Boolean): Flow<Boolean?> = flow {
        // Turning off emits the response's result, which may be null. Turning on emits true or
        // throws. An error from the start request itself is caught and ends the flow without
        // emitting.
        if (!on) {
            TeslaManager.instance.stopAutoConditioning()
                .xtCollect { emit(it.response?.result) }
        } else {
            TeslaManager.instance.startAutoConditioning().catch {
                // 忽略开启请求本身的异常
            }.xtCollect {
                val response = it.response ?: throw AppError("执行失败")
                val result = response.result
                if (result != null && result) {
                    emit(true)
                } else {
                    // The reason must equal "low_soc," exactly, trailing comma included, to get
                    // the low-battery message.
                    if (response.reason != null && "low_soc," == response.reason) {
                        throw AppError("电量低")
                    } else {
                        throw AppError("执行失败")
                    }
                }
            }
        }
    }

    fun syncChargeAndRouteHistoryErrorHandler(it: Throwable) {
        LogUtils.log(6, "history", "$it")
    }

    /**
     * 从服务器获取当前车辆的缓存数据，没有车辆时使用 "0"。
     */
    fun updateVehicleDetailByTaldavan(): Flow<BaseResponse<VehicleDetail>> = requestFlow {
        // The request runs when the returned flow is collected, and reads the vehicle in use at
        // that moment.
        val vin = TeslaManager.instance.usingVehicle.value?.vin ?: "0"
        HttpRequestManager.instance.apiService.getCachedVehicleData(vin)
    }

    suspend fun storeUpdatedVehicleDetail(baseResponse: BaseResponse<VehicleDetail>) {
        // Does nothing when the response carries no detail. Otherwise the detail goes to the
        // manager's store.
        baseResponse.response?.let {
            val vehicleDetail = it as VehicleDetail
            TeslaManager.instance.storeVehicleDetail(vehicleDetail)
        }
    }

    class AccessTokenMapper : Function<TeslaInfo.Auth?, String?> {
        override fun apply(input: TeslaInfo.Auth?): String? {
            // Returns null when there is no auth info.
            return input?.accessToken
        }
    }

    class VehicleDetailObserver(private val wrapper: MutableLiveData<VehicleDetail?>) :
        Observer<VehicleDetail?> {
        override fun onChanged(vehicleDetail: VehicleDetail?) {
            LogUtils.log(6, "MSHBind", "cachedLastVehicleDetail  update-  ${vehicleDetail?.ids}")
            // Fills the wrapper only while it is empty. Later details are logged but do not
            // replace what is held.
            if (wrapper.value == null) {
                wrapper.value = vehicleDetail // 更新 vehicleDetailLiveData
            }
        }
    }

    object VehicleImagesComparator : (VehicleInfo?, VehicleInfo?) -> Boolean {
        override fun invoke(p1: VehicleInfo?, p2: VehicleInfo?): Boolean {
            // Two vehicles match when both image URLs are equal. Two nulls count as equal.
            return (p1?.imageUrl == p2?.imageUrl && p1?.wheelsImageUrl == p2?.wheelsImageUrl)
        }
    }
}
