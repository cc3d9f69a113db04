package com.taldavan.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.taldavan.utils.BaseWebViewActivity.H5Share
import e.a0.a.r
import e.a0.a.v.a

/**
 * ```
 * JsonAdapter for [BaseWebViewActivity.H5Share].
 *         ```
 */
public class BaseWebViewActivity_H5ShareJsonAdapter(moshi: Moshi) :
    JsonAdapter<H5Share>() {
  /**
   * Option order fixes the indexes matched below: 0 isShow, 1 shareImg, 2 shareSession, 3
   * shareTimeline, 4 copyLink.
   */
  private val options: JsonReader.a = JsonReader.a.a("isShow", "shareImg", "shareSession",
      "shareTimeline", "copyLink")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.d<Boolean>(Boolean::class.java,
      emptySet(), "isShow")

  private val nullableShareImgAdapter: JsonAdapter<H5Share.ShareImg?> =
      moshi.d<H5Share.ShareImg>(H5Share.ShareImg::class.java, emptySet(),
      "shareImg")

  /**
   * shareSession and shareTimeline share this adapter because both fields have the ShareSession
   * type.
   */
  private val nullableShareSessionAdapter: JsonAdapter<H5Share.ShareSession?> =
      moshi.d<H5Share.ShareSession>(H5Share.ShareSession::class.java, emptySet(),
      "shareSession")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.d<String>(String::class.java,
      emptySet(), "copyLink")

  override fun toString(): String = "GeneratedJsonAdapter(BaseWebViewActivity.H5Share)"

  public override fun fromJson(reader: JsonReader): H5Share {
    reader.c()
    var isShow: Boolean? = null
    var shareImg: H5Share.ShareImg? = null
    var shareSession: H5Share.ShareSession? = null
    var shareTimeline: H5Share.ShareSession? = null
    var copyLink: String? = null
    while (reader.hasNext()) {
      // A name that appears twice keeps its last value, because each match overwrites the
      // variable.
      when (reader.I(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.K()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for isShow throws here, unlike the nullable fields, which simply take
          // null.
          isShow = booleanAdapter.fromJson(reader) ?: throw a.n("isShow",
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
    reader.f()
    // A missing isShow throws; the other four fields may be absent and stay null.
    return H5Share(
        isShow = isShow ?: throw a.g("isShow", "isShow", reader),
        shareImg = shareImg,
        shareSession = shareSession,
        shareTimeline = shareTimeline,
        copyLink = copyLink
    )
  }

  public override fun toJson(writer: r, value_: H5Share?): Unit {
    if (value_ == null) {
      // This adapter never writes a bare null; callers that need one must wrap it with nullSafe.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, nulls included, in the same order as the options list.
    writer.c()
    writer.m("isShow")
    booleanAdapter.toJson(writer, value_.isShow)
    writer.m("shareImg")
    nullableShareImgAdapter.toJson(writer, value_.shareImg)
    writer.m("shareSession")
    nullableShareSessionAdapter.toJson(writer, value_.shareSession)
    writer.m("shareTimeline")
    nullableShareSessionAdapter.toJson(writer, value_.shareTimeline)
    writer.m("copyLink")
    nullableStringAdapter.toJson(writer, value_.copyLink)
    writer.g()
  }
}
