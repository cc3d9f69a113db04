/*
 * Reads and writes WxAccessBean as a JSON object with the keys access_token, expires_in, openid,
 * refresh_token, scope, unionid, errmsg and errcode. fromJson reads the object once and matches
 * each key to its position in options. For the first six keys it records which ones were seen in a
 * bit mask. It then builds the bean through a reflected constructor that takes that mask, so
 * WxAccessBean supplies the values for fields that did not appear. toJson writes all eight keys in
 * the same order and hands each value to the per-type adapters obtained from the Moshi instance.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WxAccessBeanJsonAdapter(moshi: Moshi) : JsonAdapter<WxAccessBean>() {
  /**
   * Each name's position here is the index that selectName returns, so the when branches in
   * fromJson must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "expires_in", "openid",
      "refresh_token", "scope", "unionid", "errmsg", "errcode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "access_token")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "expires_in")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "errmsg")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "errcode")

  /**
   * Holds the constructor after the first fromJson call; volatile so other threads see the stored
   * value, and a race on first use only repeats the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<WxAccessBean>? = null

  override fun toString(): String = "GeneratedJsonAdapter(WxAccessBean)"

  override fun fromJson(reader: JsonReader): WxAccessBean {
    // Starts with every bit set, and each required key that is read clears its own bit:
    // access_token clears bit 0, expires_in bit 1, and so on up to unionid at bit 5. Input holding
    // only access_token and openid ends with bits 1, 3, 4 and 5 still set.
    var mask = -1
    var accessToken: String? = null
    var expiresIn: Int = 0
    var openid: String? = null
    var refreshToken: String? = null
    var scope: String? = null
    var unionid: String? = null
    var errmsg: String? = null
    var errcode: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unlisted key, whose name and
      // value are both skipped so parsing can go on.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required string throws here instead of being passed into
          // the bean.
          accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("access_token",
              "access_token", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          expiresIn = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expires_in",
              "expires_in", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          openid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openid", "openid",
              reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refresh_token",
              "refresh_token", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          scope = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scope", "scope", reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          unionid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unionid", "unionid",
              reader)
          mask = mask and 0xffffffdf.toInt()
        }
        // errmsg and errcode may be null or absent, so no null check applies to them.
        6 -> errmsg = nullableStringAdapter.fromJson(reader)
        7 -> errcode = nullableIntAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val localConstructor = constructorRef ?: WxAccessBean::class.java.getDeclaredConstructor(
        String::class.java, kotlin.Int::class.javaPrimitiveType, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        java.lang.Integer::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
    }
    return localConstructor.newInstance(accessToken, expiresIn, openid, refreshToken, scope,
        unionid, errmsg, errcode, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: WxAccessBean?) {
    // A null bean is refused, so callers needing JSON null must wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value.access_token)
    writer.name("expires_in")
    intAdapter.toJson(writer, value.expires_in)
    writer.name("openid")
    stringAdapter.toJson(writer, value.openid)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value.refresh_token)
    writer.name("scope")
    stringAdapter.toJson(writer, value.scope)
    writer.name("unionid")
    stringAdapter.toJson(writer, value.unionid)
    writer.name("errmsg")
    nullableStringAdapter.toJson(writer, value.errmsg)
    writer.name("errcode")
    nullableIntAdapter.toJson(writer, value.errcode)
    writer.endObject()
  }
}
