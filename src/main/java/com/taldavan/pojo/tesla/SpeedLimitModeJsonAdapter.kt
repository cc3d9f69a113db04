/*
 * Converts SpeedLimitMode to and from a JSON object. fromJson matches each key against a fixed
 * option table and stores the value in a local, then builds the object from those locals. toJson
 * writes all five keys in a fixed order. Two shared delegate adapters, one for Boolean and one for
 * Double, read and write the single values.
 */
package com.taldavan.pojo.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SpeedLimitModeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SpeedLimitMode>() {
  /**
   * Order matters: selectName returns the index in this list, so 2 means max_limit_mph in the when
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active",
      "current_limit_mph", "max_limit_mph", "min_limit_mph", "pin_code_set")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "currentLimitMph")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SpeedLimitMode").append(')') }

  /**
   * A key missing from the input leaves its property null, and a key seen twice keeps its last
   * value, since each match just reassigns the local.
   */
  override fun fromJson(reader: JsonReader): SpeedLimitMode {
    var active: Boolean? = null
    var currentLimitMph: Double? = null
    var maxLimitMph: Double? = null
    var minLimitMph: Double? = null
    var pinCodeSet: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> active = nullableBooleanAdapter.fromJson(reader)
        1 -> currentLimitMph = nullableDoubleAdapter.fromJson(reader)
        2 -> maxLimitMph = nullableDoubleAdapter.fromJson(reader)
        3 -> minLimitMph = nullableDoubleAdapter.fromJson(reader)
        4 -> pinCodeSet = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped too, or the next hasNext or selectName call would land on
          // this value instead of on a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SpeedLimitMode(
        active = active,
        currentLimitMph = currentLimitMph,
        maxLimitMph = maxLimitMph,
        minLimitMph = minLimitMph,
        pinCodeSet = pinCodeSet,
    )
  }

  /**
   * Every key is written even when its field is null; whether a null pair actually appears depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: SpeedLimitMode?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active")
    nullableBooleanAdapter.toJson(writer, value_.active)
    writer.name("current_limit_mph")
    nullableDoubleAdapter.toJson(writer, value_.currentLimitMph)
    writer.name("max_limit_mph")
    nullableDoubleAdapter.toJson(writer, value_.maxLimitMph)
    writer.name("min_limit_mph")
    nullableDoubleAdapter.toJson(writer, value_.minLimitMph)
    writer.name("pin_code_set")
    nullableBooleanAdapter.toJson(writer, value_.pinCodeSet)
    writer.endObject()
  }
}
