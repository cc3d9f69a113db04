/*
 * Moshi adapter between CommandResult and a JSON object with "result" and "reason" keys. fromJson
 * leaves a field null when its key is absent or null, keeps the last value when a key repeats, and
 * skips unknown keys. toJson always writes result before reason.
 */
package com.taldavan.pojo.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CommandResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommandResult>() {
  /**
   * Here "result" is index 0, the reverse of CommandResponseJsonAdapter, so each branch number
   * must follow this table.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result", "reason")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "result")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "reason")

  override fun fromJson(reader: JsonReader): CommandResult {
    var result: Boolean? = null
    var reason: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result = nullableBooleanAdapter.fromJson(reader)
        }
        1 -> {
          reason = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    return CommandResult(
        result,
        reason
    )
  }

  override fun toJson(writer: JsonWriter, value: CommandResult?) {
    // Passing null throws IllegalArgumentException rather than writing JSON null. Null properties
    // inside a non-null value are handled by the field adapters.
    requireNotNull(value) {
      "value was null! Wrap in .nullSafe() to write nullable values."
    }
    writer.beginObject()
    writer.name("result")
    nullableBooleanAdapter.toJson(writer, value.result)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value.reason)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CommandResult)"
}
