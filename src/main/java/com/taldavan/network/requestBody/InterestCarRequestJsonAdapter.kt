/*
 * Reads and writes an InterestCarRequest as a JSON object whose only used key, "fancyVehicles",
 * holds an array of strings. fromJson scans the object's names and keeps the list when that key is
 * present. It then passes the list and a bit mask to a constructor that also takes a marker
 * argument, so a missing key leaves that property at its default. The constructor is looked up by
 * reflection on the first read and kept in constructorRef for later reads.
 */
package com.taldavan.network.requestBody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InterestCarRequestJsonAdapter(moshi: Moshi) : JsonAdapter<InterestCarRequest>() {

  private val options: JsonReader.Options = JsonReader.Options.of("fancyVehicles")

  private val mutableListOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "fancyVehicles")

  @Volatile
  private var constructorRef: Constructor<InterestCarRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(InterestCarRequest)"

  override fun fromJson(reader: JsonReader): InterestCarRequest {
    reader.beginObject()
    var fancyVehicles: List<String>? = null
    // A set bit means the property keeps its default value
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          fancyVehicles = mutableListOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "fancyVehicles", "fancyVehicles", reader)
          // This clears bit 0: -1 and 0xfffffffe gives -2, so the constructor uses the decoded
          // list. A JSON null never reaches here, because it throws a JsonDataException just
          // above.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Names that are not in options select -1, and both the name and its value are skipped,
          // so unknown keys are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<InterestCarRequest> = this.constructorRef
        ?: InterestCarRequest::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    return localConstructor.newInstance(fancyVehicles, mask0, null)
  }

  override fun toJson(writer: JsonWriter, request: InterestCarRequest?) {
    if (request == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fancyVehicles")
    mutableListOfStringAdapter.toJson(writer, request.fancyVehicles)
    writer.endObject()
  }
}
