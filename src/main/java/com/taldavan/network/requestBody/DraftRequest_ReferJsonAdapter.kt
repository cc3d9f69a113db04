/*
 * Converts DraftRequest.Refer to and from JSON with two required string keys, "objectId" and
 * "name". Neither property has a default, so fromJson calls the primary constructor directly and
 * needs no bit mask or reflection.
 */
package com.taldavan.network.requestBody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DraftRequest_ReferJsonAdapter(moshi: Moshi) : JsonAdapter<DraftRequest.Refer>() {

  private val options: JsonReader.Options = JsonReader.Options.of("objectId", "name")

  /**
   * Used for both keys, since both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "objectId")

  override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("DraftRequest.Refer").append(')')
  }

  @Suppress("REDUNDANT_ELSE")
  override fun fromJson(reader: JsonReader): DraftRequest.Refer {
    var objectId: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys other than "objectId" and "name" are skipped with their values.
          reader.promoteNameToValue()
          reader.skipValue()
        }
        // A JSON null for either key throws at once; a key left out entirely is caught after
        // endObject.
        0 -> objectId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("objectId",
            "objectId", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        else -> continue
      }
    }
    reader.endObject()
    // Throws missingProperty if either key never appeared, for example for the input
    // {"objectId":"a"}.
    return DraftRequest.Refer(
        objectId = objectId ?: throw Util.missingProperty("objectId", "objectId", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DraftRequest.Refer?) {
    // Null values are rejected here, as in the other adapters.
    value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("objectId")
    stringAdapter.toJson(writer, value.objectId)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
