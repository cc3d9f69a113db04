/*
 * A Moshi adapter for TeslaAuthRequest2, whose two fields are both optional. An explicit JSON null
 * is an error, while an absent key takes the data class default. fromJson reads into nullable
 * locals and fills the gaps from a default instance, and toJson always writes both keys.
 */
package com.taldavan.network.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TeslaAuthRequest2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeslaAuthRequest2>() {
  private val options: JsonReader.Options = JsonReader.Options.of("grant_type", "client_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "grantType")

  override fun toString(): String = "GeneratedJsonAdapter(TeslaAuthRequest2)"

  override fun fromJson(reader: JsonReader): TeslaAuthRequest2 {
    var grantType: String? = null
    var clientId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> grantType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grantType",
            "grant_type", reader)
        1 -> clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
            "client_id", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The defaults come from a fresh instance, so any change to the constructor defaults carries
    // over here. For example, an object holding only client_id keeps the default grant_type
    // alongside the given client id.
    val defaults = TeslaAuthRequest2()
    return TeslaAuthRequest2(grantType ?: defaults.grantType, clientId ?: defaults.clientId)
  }

  override fun toJson(writer: JsonWriter, value_: TeslaAuthRequest2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("grant_type")
    stringAdapter.toJson(writer, value_.grantType)
    writer.name("client_id")
    stringAdapter.toJson(writer, value_.clientId)
    writer.endObject()
  }
}
