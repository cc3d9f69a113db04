/*
 * Converts the H5Share share settings to and from JSON with Moshi, using one adapter per field
 * type taken from the Moshi instance at construction. fromJson matches each key against the
 * options table, stores each value in a local nullable variable and builds H5Share only after the
 * whole object is read. isShow is the only required field. The other four may be absent or null.
 * toJson always writes all five names in one fixed order.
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
 * JsonAdapter for [BaseWebViewActivity.H5Share].
 *         ```
 */
public class BaseWebViewActivity_H5ShareJsonAdapter(moshi: Moshi) :
    JsonAdapter<H5Share>() {
  /**
   * The position of each name here is the index that selectName returns, so the branches 0 to 4 in
   * fromJson must be changed in step with this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isShow", "shareImg", "shareSession",
      "shareTimeline", "copyLink")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isShow")

  private val nullableShareImgAdapter: JsonAdapter<H5Share.ShareImg?> =
      moshi.adapter<H5Share.ShareImg>(H5Share.ShareImg::class.java, emptySet(),
      "shareImg")

  /**
   * Both shareSession and shareTimeline hold an H5Share.ShareSession, so this one adapter serves
   * both fields.
   */
  private val nullableShareSessionAdapter: JsonAdapter<H5Share.ShareSession?> =
      moshi.adapter<H5Share.ShareSession>(H5Share.ShareSession::class.java, emptySet(),
      "shareSession")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet(), "copyLink")

  override fun toString(): String = "GeneratedJsonAdapter(BaseWebViewActivity.H5Share)"

  public override fun fromJson(reader: JsonReader): H5Share {
    reader.beginObject()
    var isShow: Boolean? = null
    var shareImg: H5Share.ShareImg? = null
    var shareSession: H5Share.ShareSession? = null
    var shareTimeline: H5Share.ShareSession? = null
    var copyLink: String? = null
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options, and that pair is skipped.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for isShow fails at once instead of leaving the variable unset.
          isShow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isShow",
              "isShow", reader)
        }
        1 -> {
          shareImg = nullableShareImgAdapter.fromJson(reader)
        }
        2 -> {
          shareSession = nullableShareSessionAdapter.fromJson(reader)
        }
        3 -> {
          shareTimeline = nullableShareSessionAdapter.fromJson(reader)
        }
        4 -> {
          copyLink = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Each branch overwrites its variable, so when a key repeats, its last value wins. For
    // example, {"isShow":true} yields isShow=true with the four other fields null. {} throws
    // missingProperty for isShow.
    return H5Share(
        isShow = isShow ?: throw Util.missingProperty("isShow", "isShow", reader),
        shareImg = shareImg,
        shareSession = shareSession,
        shareTimeline = shareTimeline,
        copyLink = copyLink
    )
  }

  public override fun toJson(writer: JsonWriter, value_: H5Share?): Unit {
    if (value_ == null) {
      // A null top-level value is rejected here, so callers that need to write null must wrap this
      // adapter with nullSafe().
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isShow")
    booleanAdapter.toJson(writer, value_.isShow)
    writer.name("shareImg")
    // The nested values are handed to their adapters even when null. The key is written either
    // way.
    nullableShareImgAdapter.toJson(writer, value_.shareImg)
    writer.name("shareSession")
    nullableShareSessionAdapter.toJson(writer, value_.shareSession)
    writer.name("shareTimeline")
    nullableShareSessionAdapter.toJson(writer, value_.shareTimeline)
    writer.name("copyLink")
    nullableStringAdapter.toJson(writer, value_.copyLink)
    writer.endObject()
  }
}
