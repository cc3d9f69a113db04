/*
 * Converts charge-state JSON objects into ChargeState instances and back, using Moshi's streaming
 * reader and writer. On read, each key is matched against a fixed table of forty names, and its
 * value goes to one of seven per-type delegate adapters built from the Moshi passed in. The values
 * are held in local variables until the object closes, and then one constructor call builds the
 * ChargeState. On write, the same forty keys are emitted in the same order through the same
 * delegates. Only charge_current_request and charge_current_request_max are required, and keys
 * outside the table are skipped on read.
 */
package com.taldavan.pojo.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * 充电状态的Json适配器
 * 用于将充电状态的Json数据与ChargeState对象互相转换
 */
class ChargeStateJsonAdapter (moshi: Moshi) : JsonAdapter<ChargeState>() {
    /**
     * The position of each name in this table is the index that selectName returns, so the
     * branches 0 to 39 in fromJson depend on this exact order. Inserting, removing or reordering a
     * name here without renumbering those branches would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "battery_heater_on", // 电池是否加热
        "battery_level", // 电池电量
        "battery_range", // 电池续航
        "charge_current_request", // 充电电流请求
        "charge_current_request_max", // 最大充电电流请求
        "charge_enable_request", // 充电使能请求
        "charge_energy_added", // 新增充电量
        "charge_limit_soc", // 充电限制SOC
        "charge_limit_soc_max", // 最大充电限制SOC
        "charge_limit_soc_min", // 最小充电限制SOC
        "charge_limit_soc_std", // 充电限制SOC标准
        "charge_miles_added_ideal", // 理想新增续航里程
        "charge_miles_added_rated", // 额定新增续航里程
        "charge_port_cold_weather_mode", // 充电口冷天模式
        "charge_port_door_open", // 充电口是否打开
        "charge_port_latch", // 充电口锁状态
        "charge_rate", // 充电速率
        "charge_to_max_range", // 是否充至最大续航
        "charger_actual_current", // 充电器实际电流
        "charger_phases", // 充电相数
        "charger_pilot_current", // 充电器导引电流
        "charger_power", // 充电功率
        "charger_voltage", // 充电电压
        "charging_state", // 充电状态
        "conn_charge_cable", // 充电电缆
        "est_battery_range", // 预估电池续航
        "fast_charger_brand", // 快充品牌
        "fast_charger_present", // 是否有快充
        "fast_charger_type", // 快充类型
        "ideal_battery_range", // 理论电池续航
        "managed_charging_active", // 是否启用智能充电
        "managed_charging_user_canceled", // 智能充电是否被取消
        "max_range_charge_counter", // 最大续航充电计数
        "not_enough_power_to_heat", // 电力不足无法加热
        "scheduled_charging_pending", // 是否有预约充电
        "scheduled_charging_start_time", // 预约充电开始时间
        "time_to_full_charge", // 充满时间
        "timestamp", // 时间戳
        "trip_charging", // 是否为行程充电
        "usable_battery_level" // 可用电池电量
    )

    /**
     * Delegate adapters are resolved once, when the adapter is constructed, and reused for every
     * call. The third argument names only the first property of each type; the same instance
     * serves every field of that type. javaObjectType asks for the boxed Boolean so that JSON null
     * can be read.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "batteryHeaterOn"
    )

    /**
     * Boxed Int, so an explicit null or a missing key leaves the field null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "batteryLevel"
    )

    /**
     * Boxed Double; it serves the range, energy, rate, power, voltage and usable-level fields.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(), "batteryRange"
    )

    /**
     * Requested with the primitive int class and used only for the two required current-request
     * fields. A null it yields is turned into an error in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "chargeCurrentRequest"
    )

    /**
     * It serves latch, phases, cable and fast-charger strings; no conversion is done beyond
     * reading a string.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "chargePortLatch"
    )

    /**
     * The lookup returns whatever adapter the given Moshi has for ChargingState, so how unknown
     * state strings are handled depends on how that Moshi was built.
     */
    private val nullableChargingStateAdapter: JsonAdapter<ChargingState?> = moshi.adapter(
        ChargingState::class.java, emptySet(), "chargingState"
    )

    /**
     * Boxed Long for the two time values, scheduled start time and timestamp.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "scheduledChargingStartTime"
    )

    /**
     * Returns a fixed label that identifies which type this adapter handles, for example in logs.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ChargeState)"
    }

    /**
     * The reader must be positioned at the start of a JSON object. Key order in the input does not
     * matter, and if a key appears twice the later value overwrites the earlier one. Example:
     * {"battery_level":80,"charge_current_request":32,"x":1} sets batteryLevel to 80 (index 1) and
     * chargeCurrentRequest to 32 (index 3), and skips x (index -1). Because
     * charge_current_request_max never appeared, construction then fails with missingProperty.
     */
    override fun fromJson(reader: JsonReader): ChargeState {
        reader.beginObject()

        // Every local starts as null, so a key that is absent looks the same as one set to JSON
        // null. For the two required fields, the null check after the loop tells absence apart.
        var batteryHeaterOn: Boolean? = null
        var batteryLevel: Int? = null
        var batteryRange: Double? = null
        var chargeCurrentRequest: Int? = null
        var chargeCurrentRequestMax: Int? = null
        var chargeEnableRequest: Boolean? = null
        var chargeEnergyAdded: Double? = null
        var chargeLimitSoc: Int? = null
        var chargeLimitSocMax: Int? = null
        var chargeLimitSocMin: Int? = null
        var chargeLimitSocStd: Int? = null
        var chargeMilesAddedIdeal: Double? = null
        var chargeMilesAddedRated: Double? = null
        var chargePortColdWeatherMode: Boolean? = null
        var chargePortDoorOpen: Boolean? = null
        var chargePortLatch: String? = null
        var chargeRate: Double? = null
        var chargeToMaxRange: Boolean? = null
        var chargeActualCurrent: Int? = null
        var chargerPhases: String? = null
        var chargePilotCurrent: Int? = null
        var chargePower: Double? = null
        var chargeVoltage: Double? = null
        var chargingState: ChargingState? = null
        var connChargeCable: String? = null
        var estBatteryRange: Double? = null
        var fastChargerBrand: String? = null
        var fastChargerPresent: Boolean? = null
        var fastChargerType: String? = null
        var idealBatteryRange: Double? = null
        var managedChargingActive: Boolean? = null
        var managedChargingUserCanceled: Boolean? = null
        var maxRangeChargeCounter: Int? = null
        var notEnoughPowerToHeat: Boolean? = null
        var scheduledChargingPending: Boolean? = null
        var scheduledChargingStartTime: Long? = null
        var timeToFullCharge: Double? = null
        var timestamp: Long? = null
        var tripCharging: Boolean? = null
        var usableBatteryLevel: Double? = null

        // The loop runs until the current object has no more names; nested values are consumed
        // whole by the delegate adapters.
        while (reader.hasNext()) {
            // selectName compares the next key against the options table and returns its index, or
            // -1 when the key is not in the table.
            when (reader.selectName(options)) {
                // Nullable fields simply take whatever their delegate returns, including null.
                0 -> batteryHeaterOn = nullableBooleanAdapter.fromJson(reader)
                1 -> batteryLevel = nullableIntAdapter.fromJson(reader)
                2 -> batteryRange = nullableDoubleAdapter.fromJson(reader)
                // A required field explicitly set to JSON null fails at once with unexpectedNull,
                // which reports both the Kotlin name and the JSON name, instead of waiting for the
                // missing-property check.
                3 -> chargeCurrentRequest = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "chargeCurrentRequest", "charge_current_request", reader
                )
                // Same handling as index 3, for the maximum requested current.
                4 -> chargeCurrentRequestMax = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "chargeCurrentRequestMax", "charge_current_request_max", reader
                )
                5 -> chargeEnableRequest = nullableBooleanAdapter.fromJson(reader)
                6 -> chargeEnergyAdded = nullableDoubleAdapter.fromJson(reader)
                7 -> chargeLimitSoc = nullableIntAdapter.fromJson(reader)
                8 -> chargeLimitSocMax = nullableIntAdapter.fromJson(reader)
                9 -> chargeLimitSocMin = nullableIntAdapter.fromJson(reader)
                10 -> chargeLimitSocStd = nullableIntAdapter.fromJson(reader)
                11 -> chargeMilesAddedIdeal = nullableDoubleAdapter.fromJson(reader)
                12 -> chargeMilesAddedRated = nullableDoubleAdapter.fromJson(reader)
                13 -> chargePortColdWeatherMode = nullableBooleanAdapter.fromJson(reader)
                14 -> chargePortDoorOpen = nullableBooleanAdapter.fromJson(reader)
                15 -> chargePortLatch = nullableStringAdapter.fromJson(reader)
                16 -> chargeRate = nullableDoubleAdapter.fromJson(reader)
                17 -> chargeToMaxRange = nullableBooleanAdapter.fromJson(reader)
                18 -> chargeActualCurrent = nullableIntAdapter.fromJson(reader)
                19 -> chargerPhases = nullableStringAdapter.fromJson(reader)
                20 -> chargePilotCurrent = nullableIntAdapter.fromJson(reader)
                21 -> chargePower = nullableDoubleAdapter.fromJson(reader)
                22 -> chargeVoltage = nullableDoubleAdapter.fromJson(reader)
                // Decoding the state string is left entirely to the delegate resolved for
                // ChargingState.
                23 -> chargingState = nullableChargingStateAdapter.fromJson(reader)
                24 -> connChargeCable = nullableStringAdapter.fromJson(reader)
                25 -> estBatteryRange = nullableDoubleAdapter.fromJson(reader)
                26 -> fastChargerBrand = nullableStringAdapter.fromJson(reader)
                27 -> fastChargerPresent = nullableBooleanAdapter.fromJson(reader)
                28 -> fastChargerType = nullableStringAdapter.fromJson(reader)
                29 -> idealBatteryRange = nullableDoubleAdapter.fromJson(reader)
                30 -> managedChargingActive = nullableBooleanAdapter.fromJson(reader)
                31 -> managedChargingUserCanceled = nullableBooleanAdapter.fromJson(reader)
                32 -> maxRangeChargeCounter = nullableIntAdapter.fromJson(reader)
                33 -> notEnoughPowerToHeat = nullableBooleanAdapter.fromJson(reader)
                34 -> scheduledChargingPending = nullableBooleanAdapter.fromJson(reader)
                // Read as Long rather than Int, so values beyond the Int range are kept.
                35 -> scheduledChargingStartTime = nullableLongAdapter.fromJson(reader)
                36 -> timeToFullCharge = nullableDoubleAdapter.fromJson(reader)
                37 -> timestamp = nullableLongAdapter.fromJson(reader)
                38 -> tripCharging = nullableBooleanAdapter.fromJson(reader)
                39 -> usableBatteryLevel = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // For an unrecognised key, both the name and its whole value must be consumed.
                    // Otherwise the reader would stay on the value and the next selectName would
                    // fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Closes the object so the reader is positioned after it for whatever parses next.
        reader.endObject()

        // The two required values are checked here, and a key that never appeared throws
        // missingProperty. The locals chargerPhases and chargePilotCurrent feed the constructor
        // parameters chargerPhased and chargerPilotCurrent.
        return ChargeState(
            batteryHeaterOn = batteryHeaterOn,
            batteryLevel = batteryLevel,
            batteryRange = batteryRange,
            chargeCurrentRequest = chargeCurrentRequest ?: throw missingProperty("chargeCurrentRequest", "charge_current_request", reader),
            chargeCurrentRequestMax = chargeCurrentRequestMax ?: throw missingProperty("chargeCurrentRequestMax", "charge_current_request_max", reader),
            chargeEnableRequest = chargeEnableRequest,
            chargeEnergyAdded = chargeEnergyAdded,
            chargeLimitSoc = chargeLimitSoc,
            chargeLimitSocMax = chargeLimitSocMax,
            chargeLimitSocMin = chargeLimitSocMin,
            chargeLimitSocStd = chargeLimitSocStd,
            chargeMilesAddedIdeal = chargeMilesAddedIdeal,
            chargeMilesAddedRated = chargeMilesAddedRated,
            chargePortColdWeatherMode = chargePortColdWeatherMode,
            chargePortDoorOpen = chargePortDoorOpen,
            chargePortLatch = chargePortLatch,
            chargeRate = chargeRate,
            chargeToMaxRange = chargeToMaxRange,
            chargeActualCurrent = chargeActualCurrent,
            chargerPhased = chargerPhases,
            chargerPilotCurrent = chargePilotCurrent,
            chargePower = chargePower,
            chargeVoltage = chargeVoltage,
            chargingState = chargingState,
            connChargeCable = connChargeCable,
            estBatteryRange = estBatteryRange,
            fastChargerBrand = fastChargerBrand,
            fastChargerPresent = fastChargerPresent,
            fastChargerType = fastChargerType,
            idealBatteryRange = idealBatteryRange,
            managedChargingActive = managedChargingActive,
            managedChargingUserCanceled = managedChargingUserCanceled,
            maxRangeChargeCounter = maxRangeChargeCounter,
            notEnoughPowerToHeat = notEnoughPowerToHeat,
            scheduledChargingPending = scheduledChargingPending,
            scheduledChargingStartTime = scheduledChargingStartTime,
            timeToFullCharge = timeToFullCharge,
            timestamp = timestamp,
            tripCharging = tripCharging,
            usableBatteryLevel = usableBatteryLevel
        )
    }

    /**
     * Writes the same forty keys, in the same order as the options table. Whether a null field is
     * emitted as null or dropped is decided by the writer's serializeNulls setting, not here.
     */
    override fun toJson(writer: JsonWriter, value: ChargeState?) {

        // Rejects a null value directly; callers that need to write null must use the nullSafe
        // wrapper that the message names.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name must be written immediately before its value; the writer requires that pairing
        // inside an object.
        writer.beginObject()
        writer.name("battery_heater_on")
        nullableBooleanAdapter.toJson(writer, value.batteryHeaterOn)
        writer.name("battery_level")
        nullableIntAdapter.toJson(writer, value.batteryLevel)
        writer.name("battery_range")
        nullableDoubleAdapter.toJson(writer, value.batteryRange)
        writer.name("charge_current_request")
        // The two required fields go through the int adapter, so they are always written as
        // numbers.
        intAdapter.toJson(writer, value.chargeCurrentRequest)
        writer.name("charge_current_request_max")
        intAdapter.toJson(writer, value.chargeCurrentRequestMax)
        writer.name("charge_enable_request")
        nullableBooleanAdapter.toJson(writer, value.chargeEnableRequest)
        writer.name("charge_energy_added")
        nullableDoubleAdapter.toJson(writer, value.chargeEnergyAdded)
        writer.name("charge_limit_soc")
        nullableIntAdapter.toJson(writer, value.chargeLimitSoc)
        writer.name("charge_limit_soc_max")
        nullableIntAdapter.toJson(writer, value.chargeLimitSocMax)
        writer.name("charge_limit_soc_min")
        nullableIntAdapter.toJson(writer, value.chargeLimitSocMin)
        writer.name("charge_limit_soc_std")
        nullableIntAdapter.toJson(writer, value.chargeLimitSocStd)
        writer.name("charge_miles_added_ideal")
        nullableDoubleAdapter.toJson(writer, value.chargeMilesAddedIdeal)
        writer.name("charge_miles_added_rated")
        nullableDoubleAdapter.toJson(writer, value.chargeMilesAddedRated)
        writer.name("charge_port_cold_weather_mode")
        nullableBooleanAdapter.toJson(writer, value.chargePortColdWeatherMode)
        writer.name("charge_port_door_open")
        nullableBooleanAdapter.toJson(writer, value.chargePortDoorOpen)
        writer.name("charge_port_latch")
        nullableStringAdapter.toJson(writer, value.chargePortLatch)
        writer.name("charge_rate")
        nullableDoubleAdapter.toJson(writer, value.chargeRate)
        writer.name("charge_to_max_range")
        nullableBooleanAdapter.toJson(writer, value.chargeToMaxRange)
        writer.name("charger_actual_current")
        nullableIntAdapter.toJson(writer, value.chargeActualCurrent)
        writer.name("charger_phases")
        // The key charger_phases takes its value from the property chargerPhased, mirroring the
        // mapping used when reading.
        nullableStringAdapter.toJson(writer, value.chargerPhased)
        writer.name("charger_pilot_current")
        nullableIntAdapter.toJson(writer, value.chargerPilotCurrent)
        writer.name("charger_power")
        nullableDoubleAdapter.toJson(writer, value.chargePower)
        writer.name("charger_voltage")
        nullableDoubleAdapter.toJson(writer, value.chargeVoltage)
        writer.name("charging_state")
        // Encoding of the state goes through the same resolved delegate used for reading, so the
        // written form matches what fromJson accepts.
        nullableChargingStateAdapter.toJson(writer, value.chargingState)
        writer.name("conn_charge_cable")
        nullableStringAdapter.toJson(writer, value.connChargeCable)
        writer.name("est_battery_range")
        nullableDoubleAdapter.toJson(writer, value.estBatteryRange)
        writer.name("fast_charger_brand")
        nullableStringAdapter.toJson(writer, value.fastChargerBrand)
        writer.name("fast_charger_present")
        nullableBooleanAdapter.toJson(writer, value.fastChargerPresent)
        writer.name("fast_charger_type")
        nullableStringAdapter.toJson(writer, value.fastChargerType)
        writer.name("ideal_battery_range")
        nullableDoubleAdapter.toJson(writer, value.idealBatteryRange)
        writer.name("managed_charging_active")
        nullableBooleanAdapter.toJson(writer, value.managedChargingActive)
        writer.name("managed_charging_user_canceled")
        nullableBooleanAdapter.toJson(writer, value.managedChargingUserCanceled)
        writer.name("max_range_charge_counter")
        nullableIntAdapter.toJson(writer, value.maxRangeChargeCounter)
        writer.name("not_enough_power_to_heat")
        nullableBooleanAdapter.toJson(writer, value.notEnoughPowerToHeat)
        writer.name("scheduled_charging_pending")
        nullableBooleanAdapter.toJson(writer, value.scheduledChargingPending)
        writer.name("scheduled_charging_start_time")
        // Times are written as whole numbers through the Long delegate.
        nullableLongAdapter.toJson(writer, value.scheduledChargingStartTime)
        writer.name("time_to_full_charge")
        nullableDoubleAdapter.toJson(writer, value.timeToFullCharge)
        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value.timestamp)
        writer.name("trip_charging")
        nullableBooleanAdapter.toJson(writer, value.tripCharging)
        writer.name("usable_battery_level")
        nullableDoubleAdapter.toJson(writer, value.usableBatteryLevel)
        // Closes the object begun at the top of this method.
        writer.endObject()
    }
}
