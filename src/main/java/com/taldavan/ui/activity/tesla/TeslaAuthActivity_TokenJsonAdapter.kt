/*
 * Converts TeslaAuthActivity.Token to and from a JSON object with six snake_case keys through
 * Moshi. Reading matches each key against a fixed name list by index, hands each value to one of
 * two shared nullable adapters, and skips unknown keys. Writing emits all six keys in the same
 * order.
 */
package com.taldavan.ui.activity.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * Reads and writes instances of TeslaAuthActivity.Token.
 * ```
 */
public class TeslaAuthActivity_TokenJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TeslaAuthActivity.Token>() {
  /**
   * selectName returns a name's position in this list, so the indices 0 to 5 in fromJson depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "expires_in",
      "id_token", "refresh_token", "state", "token_type")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "access_token")

  /**
   * The boxed Integer type lets a JSON null become a null expires_in instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "expires_in")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TeslaAuthActivity.Token").append(')') }

  public override fun fromJson(reader: JsonReader): TeslaAuthActivity.Token {
    var access_token: String? = null
    var expires_in: Int? = null
    var id_token: String? = null
    var refresh_token: String? = null
    var state: String? = null
    var token_type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> access_token = nullableStringAdapter.fromJson(reader)
        1 -> expires_in = nullableIntAdapter.fromJson(reader)
        2 -> id_token = nullableStringAdapter.fromJson(reader)
        3 -> refresh_token = nullableStringAdapter.fromJson(reader)
        4 -> state = nullableStringAdapter.fromJson(reader)
        5 -> token_type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discarding both the unmatched name and its whole value, even a nested object, leaves
          // the reader on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys stay null, so {"state":"x"} gives a Token with only state set.
    return TeslaAuthActivity.Token(
        access_token = access_token,
        expires_in = expires_in,
        id_token = id_token,
        refresh_token = refresh_token,
        state = state,
        token_type = token_type,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TeslaAuthActivity.Token?) {
    if (value_ == null) {
      // Callers wanting null output must wrap this adapter with nullSafe().
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    nullableStringAdapter.toJson(writer, value_.access_token)
    writer.name("expires_in")
    nullableIntAdapter.toJson(writer, value_.expires_in)
    writer.name("id_token")
    nullableStringAdapter.toJson(writer, value_.id_token)
    writer.name("refresh_token")
    nullableStringAdapter.toJson(writer, value_.refresh_token)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("token_type")
    nullableStringAdapter.toJson(writer, value_.token_type)
    writer.endObject()
  }
}
