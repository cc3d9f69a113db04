/*
 * A Moshi adapter for DriveState, in which every field is nullable, so neither an absent key nor
 * an explicit JSON null is an error and both leave the field null. Four typed adapters are fetched
 * once at construction, and power and speed share the Int one. fromJson collects values into
 * locals by their options index and builds the state after endObject, while toJson writes all six
 * keys in fixed order.
 */
package com.taldavan.pojo.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DriveStateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DriveState>() {
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude", "power",
      "shift_state", "speed", "timestamp")

  /**
   * javaObjectType asks Moshi for the boxed Double, whose adapter yields null for JSON null
   * instead of failing as the primitive one does.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "power")

  /**
   * Parsing of the shift state is left to whatever adapter the given Moshi provides for
   * ShiftState.
   */
  private val nullableShiftStateAdapter: JsonAdapter<ShiftState?> =
      moshi.adapter(ShiftState::class.java, emptySet(), "shiftState")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

  /**
   * The 32 is only the builder's starting capacity, and the result is always
   * GeneratedJsonAdapter(DriveState).
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("DriveState").append(')') }

  override fun fromJson(reader: JsonReader): DriveState {
    var latitude: Double? = null
    var longitude: Double? = null
    var power: Int? = null
    var shiftState: ShiftState? = null
    var speed: Int? = null
    var timestamp: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> latitude = nullableDoubleAdapter.fromJson(reader)
        1 -> longitude = nullableDoubleAdapter.fromJson(reader)
        2 -> power = nullableIntAdapter.fromJson(reader)
        3 -> shiftState = nullableShiftStateAdapter.fromJson(reader)
        4 -> speed = nullableIntAdapter.fromJson(reader)
        // timestamp uses the Long adapter, so values beyond Int range still fit.
        5 -> timestamp = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object holding latitude 1.0 and shift_state null gives a DriveState with
    // latitude 1.0 and every other field null.
    return DriveState(
        latitude = latitude,
        longitude = longitude,
        power = power,
        shiftState = shiftState,
        speed = speed,
        timestamp = timestamp,
    )
  }

  override fun toJson(writer: JsonWriter, value_: DriveState?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value_.longitude)
    writer.name("power")
    nullableIntAdapter.toJson(writer, value_.power)
    writer.name("shift_state")
    nullableShiftStateAdapter.toJson(writer, value_.shiftState)
    writer.name("speed")
    nullableIntAdapter.toJson(writer, value_.speed)
    writer.name("timestamp")
    nullableLongAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }
}
