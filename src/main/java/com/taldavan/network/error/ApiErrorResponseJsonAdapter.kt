/*
 * Reads and writes ApiErrorResponse JSON with the keys "code" and "error", and skips any other
 * key. During reading, a bit mask records which keys appeared. The object is then built through
 * the Kotlin constructor that takes this mask, so absent keys get the class defaults. That
 * constructor is looked up by reflection once and then cached.
 */
package com.taldavan.network.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.taldavan.utils.moshi.DefaultString
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

internal class ApiErrorResponseJsonAdapter(moshi: Moshi):
  JsonAdapter<ApiErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "error")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")
  /**
   * The qualifier is read from this field itself, so the error adapter is the one Moshi has
   * registered for DefaultString strings.
   */
  @DefaultString
  private val stringAtDefaultStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      Types.getFieldJsonQualifierAnnotations(ApiErrorResponseJsonAdapter::class.java, "stringAtDefaultStringAdapter"), "error")

  override fun fromJson(reader: JsonReader): ApiErrorResponse {
    // These are placeholders for absent keys. The constructor ignores their values wherever the
    // matching mask bit stays set.
    var code: Int? = 0
    var error: String? = null
    reader.beginObject()
    // a cleared bit marks a field that was read; set bits fall back to the constructor defaults
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
          // Clears bit 0. For example, {"code":404} leaves the mask as 0xfffffffe with bit 1 still
          // set, so error falls back to "".
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null throws here rather than falling back to the default. Only a missing key
          // uses the default.
          error = stringAtDefaultStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error", reader)
          mask = mask and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Threads that race here each do the lookup. The results are equal, so the race only repeats
    // work.
    val constructor = this.constructorRef ?:
      (ApiErrorResponse::class.java).getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // The trailing null fills the marker parameter that the defaults constructor requires.
    return constructor.newInstance(code, error, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: ApiErrorResponse?) {
    val value_ = value_ ?:
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)

    writer.name("error")
    stringAtDefaultStringAdapter.toJson(writer, value_.error)

    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("ApiErrorResponse").append(')')
  }

  @Volatile
  private var constructorRef: Constructor<ApiErrorResponse>? = null
}
