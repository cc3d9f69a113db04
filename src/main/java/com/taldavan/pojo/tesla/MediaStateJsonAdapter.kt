/*
 * Converts MediaState to and from its JSON object. fromJson matches each name against a prebuilt
 * options table and reads the one known field through a nullable Boolean adapter. toJson writes
 * that field back under its JSON name.
 */
package com.taldavan.pojo.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MediaStateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MediaState>() {
  private val options: JsonReader.Options = JsonReader.Options.of("remote_control_enabled")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "remoteControlEnabled")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("MediaState").append(')') }

  override fun fromJson(reader: JsonReader): MediaState {
    var remoteControlEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for remote_control_enabled and -1 for any other name, without consuming
      // that name. This is why the -1 branch skips the name first and then its value.
      when (reader.selectName(options)) {
        0 -> remoteControlEnabled = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key leaves the field null, and so does an explicit JSON null.
    return MediaState(remoteControlEnabled = remoteControlEnabled)
  }

  override fun toJson(writer: JsonWriter, value_: MediaState?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("remote_control_enabled")
    nullableBooleanAdapter.toJson(writer, value_.remoteControlEnabled)
    writer.endObject()
  }
}
