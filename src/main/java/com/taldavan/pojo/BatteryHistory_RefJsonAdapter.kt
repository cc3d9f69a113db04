/*
 * Converts BatteryHistory.Ref to and from a JSON object with Moshi, using one delegate adapter per
 * property type, each fetched once from the Moshi instance when the adapter is built. fromJson
 * matches each key to an index through options and holds the values in locals, so keys may arrive
 * in any order. It builds the Ref only after the whole object is read: objectId must be present
 * and non-null, while the other four stay null when absent. toJson writes the five names in a
 * fixed order and leaves null values to the nullable delegates and the writer.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BatteryHistory_RefJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BatteryHistory.Ref>() {
  /**
   * The order of these names sets the index that selectName returns (objectId 0 through community
   * 4), so reordering them means renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("objectId", "title", "rank",
      "coverImage", "community")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "objectId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * The boxed Integer type is requested so that a JSON null or an absent rank can stay null
   * instead of becoming 0.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rank")

  private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
      emptySet(), "coverImage")

  private val nullableCommunityAdapter: JsonAdapter<BatteryHistory.Community?> =
      moshi.adapter(BatteryHistory.Community::class.java, emptySet(), "community")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("BatteryHistory.Ref").append(')') }

  public override fun fromJson(reader: JsonReader): BatteryHistory.Ref {
    var objectId: String? = null
    var title: String? = null
    var rank: Int? = null
    var coverImage: Image? = null
    var community: BatteryHistory.Community? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for objectId fails at once here, while a missing objectId is
          // caught later, when the Ref is built.
          objectId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("objectId",
              "objectId", reader)
        }
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> rank = nullableIntAdapter.fromJson(reader)
        3 -> coverImage = nullableImageAdapter.fromJson(reader)
        4 -> community = nullableCommunityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the unknown key and skipValue drops its whole value, including any
          // nested object or array, so parsing continues at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // objectId is still null only if its key never appeared, so missingProperty reports an absent
    // field rather than a null one.
    return BatteryHistory.Ref(
        objectId = objectId ?: throw Util.missingProperty("objectId", "objectId", reader),
        title = title,
        rank = rank,
        coverImage = coverImage,
        community = community
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BatteryHistory.Ref?) {
    // A null Ref is rejected instead of being written as JSON null, so callers that need nulls
    // must wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("objectId")
    stringAdapter.toJson(writer, value_.objectId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value_.rank)
    writer.name("coverImage")
    nullableImageAdapter.toJson(writer, value_.coverImage)
    writer.name("community")
    nullableCommunityAdapter.toJson(writer, value_.community)
    writer.endObject()
  }
}
