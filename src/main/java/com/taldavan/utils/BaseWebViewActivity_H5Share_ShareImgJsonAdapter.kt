/*
 * Reads and writes H5Share.ShareImg, whose only field is base64ImageStr, as a JSON object with
 * Moshi. fromJson needs that field to be present and non-null, and toJson writes it as the
 * object's only name.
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
 * JsonAdapter for [BaseWebViewActivity.H5Share.ShareImg].
 *         ```
 */
public class BaseWebViewActivity_H5Share_ShareImgJsonAdapter(moshi: Moshi) :
    JsonAdapter<H5Share.ShareImg>() {
  /**
   * base64ImageStr is the only known name, at index 0. Any other key falls to -1 and is skipped
   * with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base64ImageStr")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "base64ImageStr")

  /**
   * 58 only sets the starting capacity of the builder. It does not limit the length of the text.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("BaseWebViewActivity.H5Share.ShareImg").append(')')
      }

  public override fun fromJson(reader: JsonReader): H5Share.ShareImg {
    reader.beginObject()
    var base64ImageStr: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // {"base64ImageStr":null} throws here, while the field is being read.
          base64ImageStr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("base64ImageStr",
              "base64ImageStr", reader)
        }
      }
    }
    reader.endObject()
    // {} reaches this point with the variable still null and throws missingProperty. Extra keys
    // alone do not satisfy the requirement.
    return H5Share.ShareImg(
        base64ImageStr = base64ImageStr ?: throw Util.missingProperty("base64ImageStr",
            "base64ImageStr", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: H5Share.ShareImg?): Unit {
    // Null input is rejected. Wrap the adapter with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base64ImageStr")
    stringAdapter.toJson(writer, value_.base64ImageStr)
    writer.endObject()
  }
}
