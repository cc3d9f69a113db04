/*
 * Reads and writes VehicleConfig as a JSON object with 23 snake_case keys. fromJson walks the
 * object once and uses selectName against the options table to send each known key to the delegate
 * adapter for its type. It skips unknown keys, then builds VehicleConfig from the collected
 * locals. toJson emits the same keys in the same order. Four shared delegates, for Boolean,
 * String, Int and Long, are created once from the Moshi instance and reused for every property of
 * that type.
 */
package com.taldavan.pojo.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VehicleConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VehicleConfig>() {
  /**
   * Positions in this list are the branch numbers in fromJson: "plg" is entry 11 and "timestamp"
   * is entry 20. Adding or reordering a key means renumbering those branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("can_accept_navigation_requests",
      "can_actuate_trunks", "car_special_type", "car_type", "charge_port_type", "eu_vehicle",
      "exterior_color", "has_air_suspension", "has_ludicrous_mode", "motorized_charge_port",
      "perf_config", "plg", "rear_seat_heaters", "rear_seat_type", "rhd", "roof_color", "seat_type",
      "spoiler_type", "sun_roof_installed", "third_row_seats", "timestamp", "trim_badging",
      "wheel_type")

  /**
   * One adapter per value type is reused for every property of that type; the name passed here is
   * that of the first property using it.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canAcceptNavigationRequests")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "carSpecialType")

  /**
   * Int fields are read with nextInt, so a fractional number such as 2.5 fails the read instead of
   * being truncated.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "rearSeatHeaters")

  /**
   * timestamp uses Long because a value such as 3000000000 is above Int.MAX_VALUE (2147483647) and
   * would not fit the Int adapter.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("VehicleConfig").append(')') }

  /**
   * Each local starts null and changes only when its key is found, so a missing key yields a null
   * property and a repeated key keeps the last value read.
   */
  override fun fromJson(reader: JsonReader): VehicleConfig {
    var canAcceptNavigationRequests: Boolean? = null
    var canActuateTrunks: Boolean? = null
    var carSpecialType: String? = null
    var carType: String? = null
    var chargePortType: String? = null
    var euVehicle: Boolean? = null
    var exteriorColor: String? = null
    var hasAirSuspension: Boolean? = null
    var hasLudicrousMode: Boolean? = null
    var motorizedChargePort: Boolean? = null
    var perfConfig: String? = null
    var plg: Boolean? = null
    var rearSeatHeaters: Int? = null
    var rearSeatType: Int? = null
    var rhd: Boolean? = null
    var roofColor: String? = null
    var seatType: Int? = null
    var spoilerType: String? = null
    var sunRoofInstalled: Int? = null
    var thirdRowSeats: String? = null
    var timestamp: Long? = null
    var trimBadging: String? = null
    var wheelType: String? = null
    // beginObject fails if the next token is not an object, so a JSON array or primitive at this
    // position aborts the read.
    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means the name is not in options and has not been consumed, which is why
      // skipName comes before skipValue.
      when (reader.selectName(options)) {
        0 -> canAcceptNavigationRequests = nullableBooleanAdapter.fromJson(reader)
        1 -> canActuateTrunks = nullableBooleanAdapter.fromJson(reader)
        2 -> carSpecialType = nullableStringAdapter.fromJson(reader)
        3 -> carType = nullableStringAdapter.fromJson(reader)
        4 -> chargePortType = nullableStringAdapter.fromJson(reader)
        5 -> euVehicle = nullableBooleanAdapter.fromJson(reader)
        6 -> exteriorColor = nullableStringAdapter.fromJson(reader)
        7 -> hasAirSuspension = nullableBooleanAdapter.fromJson(reader)
        8 -> hasLudicrousMode = nullableBooleanAdapter.fromJson(reader)
        9 -> motorizedChargePort = nullableBooleanAdapter.fromJson(reader)
        10 -> perfConfig = nullableStringAdapter.fromJson(reader)
        11 -> plg = nullableBooleanAdapter.fromJson(reader)
        12 -> rearSeatHeaters = nullableIntAdapter.fromJson(reader)
        13 -> rearSeatType = nullableIntAdapter.fromJson(reader)
        14 -> rhd = nullableBooleanAdapter.fromJson(reader)
        15 -> roofColor = nullableStringAdapter.fromJson(reader)
        16 -> seatType = nullableIntAdapter.fromJson(reader)
        17 -> spoilerType = nullableStringAdapter.fromJson(reader)
        18 -> sunRoofInstalled = nullableIntAdapter.fromJson(reader)
        19 -> thirdRowSeats = nullableStringAdapter.fromJson(reader)
        20 -> timestamp = nullableLongAdapter.fromJson(reader)
        21 -> trimBadging = nullableStringAdapter.fromJson(reader)
        22 -> wheelType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value keeps the reader aligned on the next name; an unknown key whose
          // value is a nested object or array is skipped whole.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, so a caller reading an enclosing structure continues
    // from the right token.
    reader.endObject()
    // Named arguments tie each local to its constructor parameter, so the call does not depend on
    // parameter order.
    return VehicleConfig(
        canAcceptNavigationRequests = canAcceptNavigationRequests,
        canActuateTrunks = canActuateTrunks,
        carSpecialType = carSpecialType,
        carType = carType,
        chargePortType = chargePortType,
        euVehicle = euVehicle,
        exteriorColor = exteriorColor,
        hasAirSuspension = hasAirSuspension,
        hasLudicrousMode = hasLudicrousMode,
        motorizedChargePort = motorizedChargePort,
        perfConfig = perfConfig,
        plg = plg,
        rearSeatHeaters = rearSeatHeaters,
        rearSeatType = rearSeatType,
        rhd = rhd,
        roofColor = roofColor,
        seatType = seatType,
        spoilerType = spoilerType,
        sunRoofInstalled = sunRoofInstalled,
        thirdRowSeats = thirdRowSeats,
        timestamp = timestamp,
        trimBadging = trimBadging,
        wheelType = wheelType,
    )
  }

  /**
   * Writes all 23 keys in options order whether or not they are null; whether null pairs reach the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: VehicleConfig?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("can_accept_navigation_requests")
    nullableBooleanAdapter.toJson(writer, value_.canAcceptNavigationRequests)
    writer.name("can_actuate_trunks")
    nullableBooleanAdapter.toJson(writer, value_.canActuateTrunks)
    writer.name("car_special_type")
    nullableStringAdapter.toJson(writer, value_.carSpecialType)
    writer.name("car_type")
    nullableStringAdapter.toJson(writer, value_.carType)
    writer.name("charge_port_type")
    nullableStringAdapter.toJson(writer, value_.chargePortType)
    writer.name("eu_vehicle")
    nullableBooleanAdapter.toJson(writer, value_.euVehicle)
    writer.name("exterior_color")
    nullableStringAdapter.toJson(writer, value_.exteriorColor)
    writer.name("has_air_suspension")
    nullableBooleanAdapter.toJson(writer, value_.hasAirSuspension)
    writer.name("has_ludicrous_mode")
    nullableBooleanAdapter.toJson(writer, value_.hasLudicrousMode)
    writer.name("motorized_charge_port")
    nullableBooleanAdapter.toJson(writer, value_.motorizedChargePort)
    writer.name("perf_config")
    nullableStringAdapter.toJson(writer, value_.perfConfig)
    writer.name("plg")
    nullableBooleanAdapter.toJson(writer, value_.plg)
    writer.name("rear_seat_heaters")
    nullableIntAdapter.toJson(writer, value_.rearSeatHeaters)
    writer.name("rear_seat_type")
    nullableIntAdapter.toJson(writer, value_.rearSeatType)
    writer.name("rhd")
    nullableBooleanAdapter.toJson(writer, value_.rhd)
    writer.name("roof_color")
    nullableStringAdapter.toJson(writer, value_.roofColor)
    writer.name("seat_type")
    nullableIntAdapter.toJson(writer, value_.seatType)
    writer.name("spoiler_type")
    nullableStringAdapter.toJson(writer, value_.spoilerType)
    writer.name("sun_roof_installed")
    nullableIntAdapter.toJson(writer, value_.sunRoofInstalled)
    writer.name("third_row_seats")
    nullableStringAdapter.toJson(writer, value_.thirdRowSeats)
    writer.name("timestamp")
    nullableLongAdapter.toJson(writer, value_.timestamp)
    writer.name("trim_badging")
    nullableStringAdapter.toJson(writer, value_.trimBadging)
    writer.name("wheel_type")
    nullableStringAdapter.toJson(writer, value_.wheelType)
    writer.endObject()
  }
}
