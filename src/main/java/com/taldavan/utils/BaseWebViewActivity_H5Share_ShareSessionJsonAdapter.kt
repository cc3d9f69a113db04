package com.taldavan.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.taldavan.utils.BaseWebViewActivity.H5Share
import e.a0.a.r
import e.a0.a.v.a

/**
 * ```
 * JsonAdapter for [BaseWebViewActivity.H5Share.ShareSession].
 *         ```
 */
public class BaseWebViewActivity_H5Share_ShareSessionJsonAdapter(moshi: Moshi) :
    JsonAdapter<H5Share.ShareSession>() {
  /**
   * Index order for the when below: 0 title, 1 des, 2 base64ImageStr, 3 link.
   */
  private val options: JsonReader.a = JsonReader.a.a("title", "des", "base64ImageStr", "link")

  /**
   * One non-null String adapter serves all four fields, because each of them is a required string.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.d<String>(String::class.java, emptySet(),
      "title")

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("BaseWebViewActivity.H5Share.ShareSession").append(')')
      }

  public override fun fromJson(reader: JsonReader): H5Share.ShareSession {
    reader.c()
    var title: String? = null
    var des: String? = null
    var base64ImageStr: String? = null
    var link: String? = null
    while (reader.hasNext()) {
      // If a key is repeated, the later value replaces the earlier one. Unknown keys are skipped
      // without failing.
      when (reader.I(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.K()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null in any of the four fields throws straight away instead of being
          // stored.
          title = stringAdapter.fromJson(reader) ?: throw a.n("title", "title",
              reader)
        }
        1 -> {
          des = stringAdapter.fromJson(reader) ?: throw a.n("des", "des", reader)
        }
        2 -> {
          base64ImageStr = stringAdapter.fromJson(reader) ?: throw a.n("base64ImageStr",
              "base64ImageStr", reader)
        }
        3 -> {
          link = stringAdapter.fromJson(reader) ?: throw a.n("link", "link", reader)
        }
      }
    }
    reader.f()
    // All four fields are required, so an object missing any one of them throws, naming the first
    // missing field in the order shown.
    return H5Share.ShareSession(
        title = title ?: throw a.g("title", "title", reader),
        des = des ?: throw a.g("des", "des", reader),
        base64ImageStr = base64ImageStr ?: throw a.g("base64ImageStr",
            "base64ImageStr", reader),
        link = link ?: throw a.g("link", "link", reader)
    )
  }

  public override fun toJson(writer: r, value_: H5Share.ShareSession?): Unit {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all four fields in options order; a parsed value survives a round trip unchanged.
    writer.c()
    writer.m("title")
    stringAdapter.toJson(writer, value_.title)
    writer.m("des")
    stringAdapter.toJson(writer, value_.des)
    writer.m("base64ImageStr")
    stringAdapter.toJson(writer, value_.base64ImageStr)
    writer.m("link")
    stringAdapter.toJson(writer, value_.link)
    writer.g()
  }
}
