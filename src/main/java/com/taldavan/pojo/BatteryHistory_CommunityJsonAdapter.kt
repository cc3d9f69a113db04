/*
 * Reads and writes BatteryHistory.Community, a JSON object whose only recognised key is objectId,
 * and skips every other key while reading.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BatteryHistory_CommunityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BatteryHistory.Community>() {
  private val options: JsonReader.Options = JsonReader.Options.of("objectId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "objectId")

  override fun toString(): String = "GeneratedJsonAdapter(BatteryHistory.Community)"

  override fun fromJson(reader: JsonReader): BatteryHistory.Community {
    var objectId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // objectId is optional: when the key is missing or holds null the result has a null
        // objectId, so an empty object {} still parses.
        0 -> objectId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested arrays or objects, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BatteryHistory.Community(
        objectId = objectId
    )
  }

  override fun toJson(writer: JsonWriter, value: BatteryHistory.Community?) {
    if (value == null) {
      throw java.lang.NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("objectId")
    nullableStringAdapter.toJson(writer, value.objectId)
    writer.endObject()
  }
}
