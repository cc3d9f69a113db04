/*
 * Converts between JSON objects with snake_case keys and ClimateState instances for Moshi,
 * covering thirty fields in both directions. The options table gives each key an index, and
 * fromJson dispatches on that index to one of five shared boxed-type adapters, keeping each value
 * in a local that starts as null. toJson walks the same fields in the same order, writing each key
 * and then its value through those adapters. Every field is nullable, so a missing key and a JSON
 * null both give a null property, and unknown keys are skipped rather than rejected.
 */
package com.taldavan.pojo.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The moshi parameter is used only while the fields below are initialised and is not kept as a
 * property.
 */
public class ClimateStateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClimateState>() {
  /**
   * A key's position in this list is the number selectName returns, so entry n must match the `n
   * ->` branch in fromJson. Inserting or reordering a key without renumbering the branches would
   * store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("battery_heater",
      "battery_heater_no_power", "climate_keeper_mode", "driver_temp_setting", "fan_status",
      "inside_temp", "is_auto_conditioning_on", "is_climate_on", "is_preconditioning",
      "is_rear_defroster_on", "left_temp_direction", "max_avail_temp", "min_avail_temp",
      "outside_temp", "passenger_temp_setting", "remote_heater_control_enabled",
      "right_temp_direction", "seat_heater_left", "seat_heater_rear_left", "seat_heater_rear_right",
      "seat_heater_rear_center", "seat_heater_right", "seat_heater_third_row_left",
      "seat_heater_third_row_right", "is_front_defroster_on", "side_mirror_heaters",
      "smart_preconditioning", "steering_wheel_heater", "timestamp", "wiper_blade_heater")

  /**
   * javaObjectType requests java.lang.Boolean rather than the primitive, so the adapter can
   * produce null. One instance serves all twelve Boolean fields, and the string is a label for
   * Moshi's lookup error messages, not a JSON key.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "batteryHeater")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "climateKeeperMode")

  /**
   * Shared by the six Double fields. An integer JSON number such as 21 reads as 21.0.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "driverTempSetting")

  /**
   * Shared by the ten Int fields. A number with a fractional part, such as 2.5, cannot be read as
   * an Int and makes fromJson throw, while 2.0 reads as 2.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "fanStatus")

  /**
   * Used only for timestamp, so values above 2147483647, which would overflow an Int, still read
   * exactly.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timestamp")

  /**
   * Reads one JSON object into a ClimateState. A key absent from the input leaves its argument
   * null. If a key appears twice, the later value overwrites the earlier one, so
   * {"fan_status":3,"fan_status":5} gives fanStatus 5.
   */
  override fun fromJson(reader: JsonReader): ClimateState {
    var batteryHeater: Boolean? = null
    var batteryHeaterNoPower: Boolean? = null
    var climateKeeperMode: String? = null
    var driverTempSetting: Double? = null
    var fanStatus: Int? = null
    var insideTemp: Double? = null
    var isAutoConditioningOn: Boolean? = null
    var isClimateOn: Boolean? = null
    var isPreconditioning: Boolean? = null
    var isRearDefrosterOn: Boolean? = null
    var leftTempDirection: Int? = null
    var maxAvailTemp: Double? = null
    var minAvailTemp: Double? = null
    var outsideTemp: Double? = null
    var passengerTempSetting: Double? = null
    var remoteHeaterControlEnabled: Boolean? = null
    var rightTempDirection: Int? = null
    var seatHeaterLeft: Int? = null
    var seatHeaterRearLeft: Int? = null
    var seatHeaterRearRight: Int? = null
    var seatHeaterRearCenter: Int? = null
    var seatHeaterRight: Int? = null
    var seatHeaterThirdRowLeft: Int? = null
    var seatHeaterThirdRowRight: Int? = null
    var isFrontDefrosterOn: Boolean? = null
    var sideMirrorHeater: Boolean? = null
    var smartPreconditioning: Boolean? = null
    var steeringWheelHeater: Boolean? = null
    var timestamp: Long? = null
    var wiperBladeHeater: Boolean? = null
    // Throws if the next token does not start an object, for example a top-level array or JSON
    // null.
    reader.beginObject()
    // Runs once per name/value pair and stops when the closing brace is the next token.
    while (reader.hasNext()) {
      // -1: unknown
      when (reader.selectName(options)) {
        // When selectName matches, it has already consumed the key, so each branch reads only the
        // value. The adapter consumes that value, including a JSON null.
        0 -> {
          batteryHeater = nullableBooleanAdapter.fromJson(reader)
        }
        1 -> {
          batteryHeaterNoPower = nullableBooleanAdapter.fromJson(reader)
        }
        2 -> {
          climateKeeperMode = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          driverTempSetting = nullableDoubleAdapter.fromJson(reader)
        }
        4 -> {
          fanStatus = nullableIntAdapter.fromJson(reader)
        }
        5 -> {
          insideTemp = nullableDoubleAdapter.fromJson(reader)
        }
        6 -> {
          isAutoConditioningOn = nullableBooleanAdapter.fromJson(reader)
        }
        7 -> {
          isClimateOn = nullableBooleanAdapter.fromJson(reader)
        }
        8 -> {
          isPreconditioning = nullableBooleanAdapter.fromJson(reader)
        }
        9 -> {
          isRearDefrosterOn = nullableBooleanAdapter.fromJson(reader)
        }
        10 -> {
          leftTempDirection = nullableIntAdapter.fromJson(reader)
        }
        11 -> {
          maxAvailTemp = nullableDoubleAdapter.fromJson(reader)
        }
        12 -> {
          minAvailTemp = nullableDoubleAdapter.fromJson(reader)
        }
        13 -> {
          outsideTemp = nullableDoubleAdapter.fromJson(reader)
        }
        14 -> {
          passengerTempSetting = nullableDoubleAdapter.fromJson(reader)
        }
        15 -> {
          remoteHeaterControlEnabled = nullableBooleanAdapter.fromJson(reader)
        }
        16 -> {
          rightTempDirection = nullableIntAdapter.fromJson(reader)
        }
        17 -> {
          seatHeaterLeft = nullableIntAdapter.fromJson(reader)
        }
        18 -> {
          seatHeaterRearLeft = nullableIntAdapter.fromJson(reader)
        }
        19 -> {
          seatHeaterRearRight = nullableIntAdapter.fromJson(reader)
        }
        20 -> {
          seatHeaterRearCenter = nullableIntAdapter.fromJson(reader)
        }
        21 -> {
          seatHeaterRight = nullableIntAdapter.fromJson(reader)
        }
        22 -> {
          seatHeaterThirdRowLeft = nullableIntAdapter.fromJson(reader)
        }
        23 -> {
          seatHeaterThirdRowRight = nullableIntAdapter.fromJson(reader)
        }
        24 -> {
          isFrontDefrosterOn = nullableBooleanAdapter.fromJson(reader)
        }
        25 -> {
          sideMirrorHeater = nullableBooleanAdapter.fromJson(reader)
        }
        26 -> {
          smartPreconditioning = nullableBooleanAdapter.fromJson(reader)
        }
        27 -> {
          steeringWheelHeater = nullableBooleanAdapter.fromJson(reader)
        }
        28 -> {
          timestamp = nullableLongAdapter.fromJson(reader)
        }
        29 -> {
          wiperBladeHeater = nullableBooleanAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unmatched name is left unread by selectName, which is why skipName comes first.
          // skipValue then discards the whole value, so {"x":{"y":[1,2]}} is passed over in one
          // call.
          reader.skipValue()
        }
      }
    }

    // Consumes the closing brace, so a caller reading an enclosing document continues from the
    // token after this object.
    reader.endObject()
    // The arguments are positional, so their order must match ClimateState's constructor. Two
    // neighbouring fields of the same type swapped here would compile and silently exchange
    // values.
    return ClimateState(
        batteryHeater,
        batteryHeaterNoPower,
        climateKeeperMode,
        driverTempSetting,
        fanStatus,
        insideTemp,
        isAutoConditioningOn,
        isClimateOn,
        isPreconditioning,
        isRearDefrosterOn,
        leftTempDirection,
        maxAvailTemp,
        minAvailTemp,
        outsideTemp,
        passengerTempSetting,
        remoteHeaterControlEnabled,
        rightTempDirection,
        seatHeaterLeft,
        seatHeaterRearLeft,
        seatHeaterRearRight,
        seatHeaterRearCenter,
        seatHeaterRight,
        seatHeaterThirdRowLeft,
        seatHeaterThirdRowRight,
        isFrontDefrosterOn,
        sideMirrorHeater,
        smartPreconditioning,
        steeringWheelHeater,
        timestamp,
        wiperBladeHeater,
    )
  }

  /**
   * Writes all thirty keys in the options order. For a null property the adapter writes JSON null,
   * and with the writer's serializeNulls off Moshi drops that key too, so a ClimateState with only
   * fanStatus = 2 serializes as {"fan_status":2}.
   */
  override fun toJson(writer: JsonWriter, value: ClimateState?) {
    // A null ClimateState throws IllegalArgumentException instead of producing JSON null.
    // nullSafe() deals with null before this method is reached.
    requireNotNull(value) {
      "value was null! Wrap in .nullSafe() to write nullable values."
    }
    writer.beginObject()
    writer.name("battery_heater")
    nullableBooleanAdapter.toJson(writer, value.batteryHeater)
    writer.name("battery_heater_no_power")
    nullableBooleanAdapter.toJson(writer, value.batteryHeaterNoPower)
    writer.name("climate_keeper_mode")
    nullableStringAdapter.toJson(writer, value.climateKeeperMode)
    writer.name("driver_temp_setting")
    nullableDoubleAdapter.toJson(writer, value.driverTempSetting)
    writer.name("fan_status")
    nullableIntAdapter.toJson(writer, value.fanStatus)
    writer.name("inside_temp")
    nullableDoubleAdapter.toJson(writer, value.insideTemp)
    writer.name("is_auto_conditioning_on")
    nullableBooleanAdapter.toJson(writer, value.isAutoConditioningOn)
    writer.name("is_climate_on")
    nullableBooleanAdapter.toJson(writer, value.isClimateOn)
    writer.name("is_preconditioning")
    nullableBooleanAdapter.toJson(writer, value.isPreconditioning)
    writer.name("is_rear_defroster_on")
    nullableBooleanAdapter.toJson(writer, value.isRearDefrosterOn)
    writer.name("left_temp_direction")
    nullableIntAdapter.toJson(writer, value.leftTempDirection)
    writer.name("max_avail_temp")
    nullableDoubleAdapter.toJson(writer, value.maxAvailTemp)
    writer.name("min_avail_temp")
    nullableDoubleAdapter.toJson(writer, value.minAvailTemp)
    writer.name("outside_temp")
    nullableDoubleAdapter.toJson(writer, value.outsideTemp)
    writer.name("passenger_temp_setting")
    nullableDoubleAdapter.toJson(writer, value.passengerTempSetting)
    writer.name("remote_heater_control_enabled")
    nullableBooleanAdapter.toJson(writer, value.remoteHeaterControlEnabled)
    writer.name("right_temp_direction")
    nullableIntAdapter.toJson(writer, value.rightTempDirection)
    writer.name("seat_heater_left")
    nullableIntAdapter.toJson(writer, value.seatHeaterLeft)
    writer.name("seat_heater_rear_left")
    nullableIntAdapter.toJson(writer, value.seatHeaterRearLeft)
    writer.name("seat_heater_rear_right")
    nullableIntAdapter.toJson(writer, value.seatHeaterRearRight)
    writer.name("seat_heater_rear_center")
    nullableIntAdapter.toJson(writer, value.seatHeaterRearCenter)
    writer.name("seat_heater_right")
    nullableIntAdapter.toJson(writer, value.seatHeaterRight)
    writer.name("seat_heater_third_row_left")
    nullableIntAdapter.toJson(writer, value.seatHeaterThirdRowLeft)
    writer.name("seat_heater_third_row_right")
    nullableIntAdapter.toJson(writer, value.seatHeaterThirdRowRight)
    writer.name("is_front_defroster_on")
    nullableBooleanAdapter.toJson(writer, value.isFrontDefrosterOn)
    // The key is plural while the property is singular. It must equal the "side_mirror_heaters"
    // entry in options so written output reads back into the same field.
    writer.name("side_mirror_heaters")
    nullableBooleanAdapter.toJson(writer, value.sideMirrorHeater)
    writer.name("smart_preconditioning")
    nullableBooleanAdapter.toJson(writer, value.smartPreconditioning)
    writer.name("steering_wheel_heater")
    nullableBooleanAdapter.toJson(writer, value.steeringWheelHeater)
    writer.name("timestamp")
    nullableLongAdapter.toJson(writer, value.timestamp)
    writer.name("wiper_blade_heater")
    nullableBooleanAdapter.toJson(writer, value.wiperBladeHeater)
    writer.endObject()
  }

  /**
   * Only labels the adapter when it is printed, for example in log output.
   */
  override fun toString(): String = "GeneratedJsonAdapter(ClimateState)"
}
