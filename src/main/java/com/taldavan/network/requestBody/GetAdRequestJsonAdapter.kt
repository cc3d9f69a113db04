/*
 * Converts GetAdRequest to and from a JSON object with the keys query and variables, passing the
 * nested object to a Variables adapter obtained from the same Moshi instance. fromJson collects
 * whichever keys are present and fills any gaps with the constructor's defaults. toJson always
 * writes both keys.
 */
package com.taldavan.network.requestBody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.unexpectedNull

class GetAdRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetAdRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("query", "variables")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")
  private val variablesAdapter: JsonAdapter<GetAdRequest.Variables> =
      moshi.adapter(GetAdRequest.Variables::class.java, emptySet(), "variables")

  override fun toString(): String = "GeneratedJsonAdapter(GetAdRequest)"

  override fun fromJson(reader: JsonReader): GetAdRequest {
    var query: String? = null
    var variables: GetAdRequest.Variables? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for query, 1 for variables and -1 for any other key, whose name and
      // value are then skipped together.
      when (reader.selectName(options)) {
        0 -> query = stringAdapter.fromJson(reader) ?: throw unexpectedNull("query", "query", reader)
        1 -> variables = variablesAdapter.fromJson(reader) ?: throw unexpectedNull("variables",
            "variables", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys fall back to defaults, so {} gives an empty query and Variables(0, 0); an
    // explicit JSON null has already thrown above.
    return GetAdRequest(
        query = query ?: "",
        variables = variables ?: GetAdRequest.Variables()
    )
  }

  override fun toJson(writer: JsonWriter, value: GetAdRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value.query)
    writer.name("variables")
    variablesAdapter.toJson(writer, value.variables)
    writer.endObject()
  }
}
