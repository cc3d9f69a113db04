/*
 * Converts WxResponseEvent to and from a JSON object with the keys code, resultState and state.
 * fromJson stores each matched key's value in a local, skips unknown keys and passes the locals to
 * the constructor. Any key that is absent or null therefore yields a null property rather than an
 * error. toJson writes all three keys in that fixed order, and the nullable adapters write null
 * values as they are.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WxResponseEventJsonAdapter(moshi: Moshi) : JsonAdapter<WxResponseEvent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "resultState", "state")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "resultState")

  override fun toString(): String = "GeneratedJsonAdapter(WxResponseEvent)"

  override fun fromJson(reader: JsonReader): WxResponseEvent {
    var code: String? = null
    var resultState: Int? = null
    var state: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A -1 from selectName means the key is not in options, so both its name and its value are
      // skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> resultState = nullableIntAdapter.fromJson(reader)
        2 -> state = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return WxResponseEvent(
        code = code,
        resultState = resultState,
        state = state
    )
  }

  override fun toJson(writer: JsonWriter, value: WxResponseEvent?) {
    // Only a non-null event can be written; wrap this adapter with nullSafe() to allow null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("resultState")
    nullableIntAdapter.toJson(writer, value.resultState)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value.state)
    writer.endObject()
  }
}
