/*
 * Reads and writes BatteryHistory.Item, one sample made of a timestamp plus six numeric readings,
 * all of them required. fromJson collects values by key into nullable locals, then builds the Item
 * only when all seven are present. toJson writes them back under the same snake_case keys.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BatteryHistory_ItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BatteryHistory.Item>() {
  /**
   * selectName returns the index in this list, so "battery_level" gives 3 and lands in
   * batteryLevel; reordering here without changing the when branches would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ts", "lat", "lon", "battery_level",
      "battery_range", "full_battery_range", "odometer")

  /**
   * These adapters target non-null Long and Double values, so a JSON null for any of the seven
   * keys fails instead of producing a null field; one Double adapter covers all six readings.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "ts")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "lat")

  override fun toString(): String = "GeneratedJsonAdapter(BatteryHistory.Item)"

  override fun fromJson(reader: JsonReader): BatteryHistory.Item {
    // Nullable locals hold each required value until the loop ends, which lets a missing key be
    // told apart from one that was read; a repeated key keeps its last value.
    var ts: Long? = null
    var lat: Double? = null
    var lon: Double? = null
    var batteryLevel: Double? = null
    var batteryRange: Double? = null
    var fullBatteryRange: Double? = null
    var odometer: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ts = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ts", "ts", reader)
        1 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        2 -> lon = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lon", "lon", reader)
        3 -> batteryLevel = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("batteryLevel",
            "battery_level", reader)

        4 -> batteryRange = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("batteryRange",
            "battery_range", reader)

        5 -> fullBatteryRange = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullBatteryRange",
            "full_battery_range", reader)

        6 -> odometer = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("odometer",
            "odometer", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the seven keys that never appeared throws here, naming the property and its JSON key;
    // arguments are checked in order, so an object with only ts and lat fails on lon.
    return BatteryHistory.Item(
        ts = ts ?: throw Util.missingProperty("ts", "ts", reader),
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        lon = lon ?: throw Util.missingProperty("lon", "lon", reader),
        batteryLevel = batteryLevel ?: throw Util.missingProperty("batteryLevel", "battery_level",
            reader),
        batteryRange = batteryRange ?: throw Util.missingProperty("batteryRange", "battery_range",
            reader),
        fullBatteryRange = fullBatteryRange ?: throw Util.missingProperty("fullBatteryRange",
            "full_battery_range", reader),
        odometer = odometer ?: throw Util.missingProperty("odometer", "odometer", reader)
    )
  }

  /**
   * Output uses the same keys as the options list, in the same order, so what toJson writes can be
   * read back by fromJson.
   */
  override fun toJson(writer: JsonWriter, value: BatteryHistory.Item?) {
    if (value == null) {
      throw java.lang.NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ts")
    longAdapter.toJson(writer, value.ts)
    writer.name("lat")
    doubleAdapter.toJson(writer, value.lat)
    writer.name("lon")
    doubleAdapter.toJson(writer, value.lon)
    writer.name("battery_level")
    doubleAdapter.toJson(writer, value.batteryLevel)
    writer.name("battery_range")
    doubleAdapter.toJson(writer, value.batteryRange)
    writer.name("full_battery_range")
    doubleAdapter.toJson(writer, value.fullBatteryRange)
    writer.name("odometer")
    doubleAdapter.toJson(writer, value.odometer)
    writer.endObject()
  }
}
