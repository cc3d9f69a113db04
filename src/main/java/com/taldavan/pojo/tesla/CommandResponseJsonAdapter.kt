/*
 * Moshi adapter that maps a JSON object with "reason" and "result" keys to a CommandResponse and
 * back. fromJson fills two nullable locals from matching keys and skips any others. toJson writes
 * both keys in a fixed order.
 */
package com.taldavan.pojo.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CommandResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommandResponse>() {
  /**
   * Index 0 is "reason" and 1 is "result", matching the branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reason", "result")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "reason")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "result")

  override fun fromJson(reader: JsonReader): CommandResponse {
    var reason: String? = null
    var result: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          reason = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          result = nullableBooleanAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the unknown value even when it is a nested object or array.
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    return CommandResponse(
        reason,
        result
    )
  }

  /**
   * A null property drops its key unless the writer serializes nulls, so result = true with reason
   * = null yields {"result":true}.
   */
  override fun toJson(writer: JsonWriter, value: CommandResponse?) {
    requireNotNull(value) {
      "value was null! Wrap in .nullSafe() to write nullable values."
    }
    writer.beginObject()
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value.reason)
    writer.name("result")
    nullableBooleanAdapter.toJson(writer, value.result)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CommandResponse)"
}
