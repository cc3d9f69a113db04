/*
 * Reads and writes ApolloErrorResponse JSON with a single "message" key and skips other keys.
 * There is no default, so the message must be present and non-null.
 */
package com.taldavan.network.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApolloErrorResponseJsonAdapter(moshi: Moshi):
  JsonAdapter<ApolloErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

  override fun fromJson(reader: JsonReader): ApolloErrorResponse {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null throws at once and names the key and the reader's path.
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
      }
    }
    reader.endObject()
    // Reaching the end of the object without the key throws a missing-property error, so {} never
    // produces an instance.
    return ApolloErrorResponse(message ?: throw Util.missingProperty("message", "message", reader))
  }

  override fun toJson(writer: JsonWriter, value_: ApolloErrorResponse?) {
    // Writing a null value throws. A caller has to wrap this adapter with nullSafe() to write
    // nulls.
    val value_ = value_ ?:
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)

    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("ApolloErrorResponse").append(')')
  }
}
