/*
 * Converts ProfileRequest.Region to and from a JSON object with the keys city, district and
 * province, all of them required strings. fromJson fills three local nullable slots while it scans
 * the object, and builds the value only after the closing brace. toJson writes the three keys in a
 * fixed order through one shared string adapter.
 */
package com.taldavan.network.requestBody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileRequest_RegionJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileRequest.Region>() {
  /**
   * The key order here fixes the indexes that selectName returns and that the when branches below
   * test: 0 for city, 1 for district, 2 for province.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("city", "district",
      "province")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "city")

  override fun toString(): String = "GeneratedJsonAdapter(ProfileRequest.Region)"

  override fun fromJson(reader: JsonReader): ProfileRequest.Region {
    var city: String? = null
    var district: String? = null
    var province: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, while a repeated key simply overwrites the slot,
        // so its last occurrence wins.
        0 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
            reader)
        1 -> district = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("district",
            "district", reader)
        2 -> province = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("province",
            "province", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its slot null and fails here, after the whole object has
    // already been consumed.
    return ProfileRequest.Region(
        city = city ?: throw Util.missingProperty("city", "city", reader),
        district = district ?: throw Util.missingProperty("district", "district", reader),
        province = province ?: throw Util.missingProperty("province", "province", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ProfileRequest.Region?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("district")
    stringAdapter.toJson(writer, value.district)
    writer.name("province")
    stringAdapter.toJson(writer, value.province)
    writer.endObject()
  }
}
