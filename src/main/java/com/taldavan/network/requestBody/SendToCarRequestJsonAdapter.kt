/*
 * Converts SendToCarRequest to and from JSON with two required keys. The type key is read as a
 * string, and the data key is handed to whatever adapter Moshi supplies for SendToCarRequest.Data.
 * fromJson throws if either key is absent or null, and it skips unknown keys.
 */
package com.taldavan.network.requestBody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendToCarRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SendToCarRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val dataAdapter: JsonAdapter<SendToCarRequest.Data> =
      moshi.adapter(SendToCarRequest.Data::class.java, emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(SendToCarRequest)"

  override fun fromJson(reader: JsonReader): SendToCarRequest {
    var type: String? = null
    var data: SendToCarRequest.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in order, so an object missing both keys reports the missing type.
    return SendToCarRequest(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        data = data ?: throw Util.missingProperty("data", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SendToCarRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
