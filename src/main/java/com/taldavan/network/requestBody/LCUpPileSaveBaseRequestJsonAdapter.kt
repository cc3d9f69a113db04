/*
 * Converts an LCUpPileSaveBaseRequest to and from a JSON object whose only used key, "request",
 * holds a string-keyed object of arbitrary values. fromJson decodes that object with Moshi's map
 * adapter and tracks in a bit mask whether the key appeared. It builds the instance through a
 * cached reflective constructor, and toJson writes the map back under the same key.
 */
package com.taldavan.network.requestBody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LCUpPileSaveBaseRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<LCUpPileSaveBaseRequest>() {

  private val options: JsonReader.Options = JsonReader.Options.of("request")

  /**
   * Values inside the map are read with Moshi's untyped adapter, so nested JSON becomes maps,
   * lists, strings, booleans and Double numbers.
   */
  private val mutableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
          emptySet(), "request")

  @Volatile
  private var constructorRef: Constructor<LCUpPileSaveBaseRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(LCUpPileSaveBaseRequest)"

  override fun fromJson(reader: JsonReader): LCUpPileSaveBaseRequest {
    reader.beginObject()
    var request: Map<String, Any>? = null
    // A set bit means the property keeps its default value
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          request = mutableMapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "request", "request", reader)
          // If "request" never appears, mask0 stays -1 and the constructor falls back to the empty
          // LinkedHashMap default rather than the null local.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<LCUpPileSaveBaseRequest> = this.constructorRef
        ?: LCUpPileSaveBaseRequest::class.java.getDeclaredConstructor(Map::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    return localConstructor.newInstance(request, mask0, null)
  }

  override fun toJson(writer: JsonWriter, request: LCUpPileSaveBaseRequest?) {
    if (request == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("request")
    mutableMapOfStringAnyAdapter.toJson(writer, request.request)
    writer.endObject()
  }
}
