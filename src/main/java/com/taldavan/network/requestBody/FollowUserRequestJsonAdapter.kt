/*
 * Converts FollowUserRequest to and from a JSON object with one required string key, uid. fromJson
 * reads the object's keys, matches each against options, and builds the request only after
 * endObject. toJson writes the same single key back.
 */
package com.taldavan.network.requestBody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class FollowUserRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FollowUserRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uid")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  override fun toString(): String = "GeneratedJsonAdapter(FollowUserRequest)"

  override fun fromJson(reader: JsonReader): FollowUserRequest {
    var uid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for uid fails here; if uid appears twice, the later value wins.
        0 -> uid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uid", "uid", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing uid key throws instead of using a default, because the constructor declares no
    // default for uid.
    return FollowUserRequest(
        uid = uid ?: throw missingProperty("uid", "uid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FollowUserRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.endObject()
  }
}
