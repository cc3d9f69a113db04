/*
 * Reads and writes H5Share.ShareSession, a title, des, base64ImageStr and link, as a JSON object
 * with Moshi. All four fields are required non-null strings, so one shared String adapter reads
 * and writes each of them. fromJson skips unknown keys and lets a repeated key's last value win.
 * It throws if any field is null or missing.
 */
package com.taldavan.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.taldavan.utils.BaseWebViewActivity.H5Share
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * ```
 * JsonAdapter for [BaseWebViewActivity.H5Share.ShareSession].
 *         ```
 */
public class BaseWebViewActivity_H5Share_ShareSessionJsonAdapter(moshi: Moshi) :
    JsonAdapter<H5Share.ShareSession>() {
  /**
   * The positions 0 to 3 in this list are the branch numbers in fromJson, so a change to the order
   * must be made there too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "des", "base64ImageStr", "link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "title")

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("BaseWebViewActivity.H5Share.ShareSession").append(')')
      }

  public override fun fromJson(reader: JsonReader): H5Share.ShareSession {
    reader.beginObject()
    var title: String? = null
    var des: String? = null
    var base64ImageStr: String? = null
    var link: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A field that is present but null fails here, as soon as it is read. Missing fields are
          // caught later, when the object is built.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          des = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("des", "des", reader)
        }
        2 -> {
          base64ImageStr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("base64ImageStr",
              "base64ImageStr", reader)
        }
        3 -> {
          link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
        }
      }
    }
    reader.endObject()
    // The fields are checked in the order title, des, base64ImageStr, link. So
    // {"title":"a","des":"b","base64ImageStr":"c"} reads fully and then throws missingProperty for
    // link.
    return H5Share.ShareSession(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        des = des ?: throw Util.missingProperty("des", "des", reader),
        base64ImageStr = base64ImageStr ?: throw Util.missingProperty("base64ImageStr",
            "base64ImageStr", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: H5Share.ShareSession?): Unit {
    // Null input is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The names are always written in this order, whatever order they were read in.
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("des")
    stringAdapter.toJson(writer, value_.des)
    writer.name("base64ImageStr")
    stringAdapter.toJson(writer, value_.base64ImageStr)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
