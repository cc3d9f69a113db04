/*
 * Converts TeslaToken to and from JSON through Moshi. fromJson matches each key by its index in
 * options, keeps each value in a local, and records in mask0 which defaulted parameters were
 * present. It then calls the synthetic defaults constructor so that absent keys take their Kotlin
 * defaults. toJson writes all seven keys in a fixed order.
 */
package com.taldavan.network.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TeslaTokenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeslaToken>() {
  /**
   * Indices 0 to 6 match the branches in fromJson, and selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "refresh_token",
      "id_token", "expires_in", "state", "token_type", "created_at")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "accessToken")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "refreshToken")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "expiresIn")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "createdAt")

  @Volatile
  private var constructorRef: Constructor<TeslaToken>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TeslaToken)"

  override fun fromJson(reader: JsonReader): TeslaToken {
    var accessToken: String? = null
    var refreshToken: String? = null
    var idToken: String? = null
    var expiresIn: Int? = null
    var state: String? = null
    var tokenType: String? = null
    var createdAt: Long? = null
    // A set bit i means constructor parameter i is absent and takes its default. The value starts
    // with every bit set, and each branch clears its own bit; for example, expires_in is parameter
    // 3, so 0xfffffff7 clears bit 3. Bit 0 is never cleared because accessToken has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for access_token or token_type throws instead of storing null.
          accessToken = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("accessToken", "access_token", reader)
        }
        1 -> {
          refreshToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          idToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          expiresIn = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          tokenType = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("tokenType", "token_type", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          createdAt = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The reflective lookup is cached in the volatile field, so only the first call pays for it;
    // if two calls race, both find the same constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<TeslaToken> = constructorRef ?:
        TeslaToken::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
        Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      constructorRef = it
    }
    // A missing access_token throws at this point. The trailing null fills the marker parameter.
    // With no token_type key, bit 5 stays set in mask0, so tokenType becomes "Bearer".
    return localConstructor.newInstance(
        accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
        refreshToken,
        idToken,
        expiresIn,
        state,
        tokenType,
        createdAt,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: TeslaToken?) {
    // Null is rejected here, so callers that need to write null must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value.accessToken)
    writer.name("refresh_token")
    nullableStringAdapter.toJson(writer, value.refreshToken)
    writer.name("id_token")
    nullableStringAdapter.toJson(writer, value.idToken)
    writer.name("expires_in")
    nullableIntAdapter.toJson(writer, value.expiresIn)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value.state)
    writer.name("token_type")
    stringAdapter.toJson(writer, value.tokenType)
    writer.name("created_at")
    nullableLongAdapter.toJson(writer, value.createdAt)
    writer.endObject()
  }
}
