/*
 * Converts UpPileSaveRequest.Owner to and from a JSON object with the single key objectId, a
 * string read and written through one adapter. fromJson skips other keys, rejects a JSON null and
 * requires objectId before building Owner directly. toJson writes objectId alone and throws on a
 * null Owner.
 */
package com.taldavan.network.requestBody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class UpPileSaveRequest_OwnerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpPileSaveRequest.Owner>() {
  private val options: JsonReader.Options = JsonReader.Options.of("objectId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "objectId")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UpPileSaveRequest.Owner").append(')')
  }

  override fun fromJson(reader: JsonReader): UpPileSaveRequest.Owner {
    var objectId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns 0 for objectId and -1 for any other key, which is skipped along with its value, so
      // {"objectId":"a","x":[1]} yields Owner("a").
      when (reader.selectName(options)) {
        0 -> objectId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("objectId",
            "objectId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If objectId appeared more than once, the last value read is the one passed here.
    return UpPileSaveRequest.Owner(
        objectId ?: throw missingProperty("objectId", "objectId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpPileSaveRequest.Owner?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("objectId")
    stringAdapter.toJson(writer, value_.objectId)
    writer.endObject()
  }
}
