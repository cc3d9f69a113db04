/*
 * Moshi adapter for GuiSettings, which has no fields. Reading walks the whole object and throws
 * away every name and value. Writing emits an empty object, so nothing is ever looked up from
 * moshi.
 */
package com.taldavan.pojo.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNUSED_PARAMETER")
class GuiSettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GuiSettings>() {
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("GuiSettings").append(')') }

  /** No field of gui_settings is kept, so every name is skipped. */
  override fun fromJson(reader: JsonReader): GuiSettings {
    reader.beginObject()
    while (reader.hasNext()) {
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return GuiSettings()
  }

  override fun toJson(writer: JsonWriter, value_: GuiSettings?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output is always {}, whatever value_ holds.
    writer.beginObject()
    writer.endObject()
  }
}
