/*
 * A Moshi adapter for CollectionsRequest. Both ids share one nullable-string adapter. Reading
 * fills local variables and builds the request only after the object closes, and writing always
 * emits both keys.
 */
package com.taldavan.network.requestBody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CollectionsRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CollectionsRequest>() {
  /**
   * selectName returns index 0 for communityId, 1 for articleId, or -1 for any other name,
   * matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("communityId", "articleId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "communityId")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CollectionsRequest").append(')') }

  override fun fromJson(reader: JsonReader): CollectionsRequest {
    var communityId: String? = null
    var articleId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> communityId = nullableStringAdapter.fromJson(reader)
        1 -> articleId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An id absent from the JSON stays null, so an empty object gives a request with both ids
    // null.
    return CollectionsRequest(communityId = communityId, articleId = articleId)
  }

  override fun toJson(writer: JsonWriter, value_: CollectionsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("communityId")
    // Whether a null id appears as JSON null or is dropped along with its name depends on the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.communityId)
    writer.name("articleId")
    nullableStringAdapter.toJson(writer, value_.articleId)
    writer.endObject()
  }
}
