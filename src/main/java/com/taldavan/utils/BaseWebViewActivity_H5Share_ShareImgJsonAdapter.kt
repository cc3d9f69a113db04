package com.taldavan.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.taldavan.utils.BaseWebViewActivity.H5Share
import e.a0.a.r
import e.a0.a.v.a

/**
 * ```
 * JsonAdapter for [BaseWebViewActivity.H5Share.ShareImg].
 *         ```
 */
public class BaseWebViewActivity_H5Share_ShareImgJsonAdapter(moshi: Moshi) :
    JsonAdapter<H5Share.ShareImg>() {
  /**
   * Only base64ImageStr is read; any other name is skipped by the -1 branch.
   */
  private val options: JsonReader.a = JsonReader.a.a("base64ImageStr")

  private val stringAdapter: JsonAdapter<String> = moshi.d<String>(String::class.java, emptySet(),
      "base64ImageStr")

  /**
   * The capacity of 58 is only a size hint; the appended text may be of any length.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("BaseWebViewActivity.H5Share.ShareImg").append(')')
      }

  public override fun fromJson(reader: JsonReader): H5Share.ShareImg {
    reader.c()
    var base64ImageStr: String? = null
    while (reader.hasNext()) {
      when (reader.I(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.K()
          reader.skipValue()
        }
        0 -> {
          // An explicit null is rejected here, and an absent key is rejected below, so a parsed
          // ShareImg always holds a string.
          base64ImageStr = stringAdapter.fromJson(reader) ?: throw a.n("base64ImageStr",
              "base64ImageStr", reader)
        }
      }
    }
    reader.f()
    return H5Share.ShareImg(
        base64ImageStr = base64ImageStr ?: throw a.g("base64ImageStr",
            "base64ImageStr", reader)
    )
  }

  public override fun toJson(writer: r, value_: H5Share.ShareImg?): Unit {
    // Null values must go through nullSafe instead of being written.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.m("base64ImageStr")
    stringAdapter.toJson(writer, value_.base64ImageStr)
    writer.g()
  }
}
