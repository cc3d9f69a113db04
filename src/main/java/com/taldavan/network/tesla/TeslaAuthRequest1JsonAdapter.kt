/*
 * A Moshi adapter for TeslaAuthRequest1, whose five fields are non-null strings stored under
 * snake_case JSON names. fromJson rejects an explicit JSON null for any field at once and collects
 * the other values in nullable locals. It then builds a defaults object from the two required
 * values and copies it with whatever optional values were read. toJson writes all five keys in
 * fixed order.
 */
package com.taldavan.network.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TeslaAuthRequest1JsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeslaAuthRequest1>() {
  private val options: JsonReader.Options = JsonReader.Options.of("grant_type", "client_id",
      "code_verifier", "code", "redirect_uri")

  /**
   * One non-null String adapter serves all five fields; where it yields null, the branches below
   * turn that into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "grantType")

  override fun toString(): String = "GeneratedJsonAdapter(TeslaAuthRequest1)"

  override fun fromJson(reader: JsonReader): TeslaAuthRequest1 {
    var grantType: String? = null
    var clientId: String? = null
    var codeVerifier: String? = null
    var code: String? = null
    var redirectUri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here through unexpectedNull, which names both the Kotlin property
        // and the JSON key; an absent key only leaves the local null.
        0 -> grantType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grantType",
            "grant_type", reader)
        1 -> clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
            "client_id", reader)
        2 -> codeVerifier = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("codeVerifier", "code_verifier", reader)
        3 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        4 -> redirectUri = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("redirectUri", "redirect_uri", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys take the constructor's defaults; code_verifier and code have none.
    val defaults = TeslaAuthRequest1(codeVerifier = codeVerifier ?: throw
        Util.missingProperty("codeVerifier", "code_verifier", reader), code = code ?: throw
        Util.missingProperty("code", "code", reader))
    // For example, a body with only code and code_verifier keeps the default grant_type, client_id
    // and redirect_uri, while one that also sets client_id replaces only that field.
    return defaults.copy(
      grantType = grantType ?: defaults.grantType,
      clientId = clientId ?: defaults.clientId,
      redirectUri = redirectUri ?: defaults.redirectUri
    )
  }

  override fun toJson(writer: JsonWriter, value_: TeslaAuthRequest1?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("grant_type")
    stringAdapter.toJson(writer, value_.grantType)
    writer.name("client_id")
    stringAdapter.toJson(writer, value_.clientId)
    writer.name("code_verifier")
    stringAdapter.toJson(writer, value_.codeVerifier)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("redirect_uri")
    stringAdapter.toJson(writer, value_.redirectUri)
    writer.endObject()
  }
}
