/*
 * Reads and writes the JSON form of CommunityRequest.Refer, an object with "nickname" and
 * "objectId" string fields. fromJson fills local variables and a bit mask, then builds the object
 * through a cached synthetic constructor, so any field missing from the JSON gets its constructor
 * default.
 */
package com.taldavan.network.requestBody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommunityRequest_ReferJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityRequest.Refer>() {

  /**
   * selectName returns the position of a key in this list (0 for "nickname", 1 for "objectId") or
   * -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nickname", "objectId")

  /**
   * Serves both fields, since both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "nickname")

  
  // Lazily resolved synthetic constructor that fills in default values.
  @Volatile
  private var constructorRef: Constructor<CommunityRequest.Refer>? = null
  

  override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(").append("CommunityRequest.Refer").append(')')
  }

  @Suppress("REDUNDANT_ELSE")
  override fun fromJson(reader: JsonReader): CommunityRequest.Refer {
    var nickname: String? = null
    var objectId: String? = null
    // A cleared bit marks a property read from JSON; set bits use the constructor default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are turned into a value and skipped, so extra fields in the payload are
          // ignored.
          reader.promoteNameToValue()
          reader.skipValue()
        }
        0 -> {
          nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname",
              "nickname", reader)
          // Clears bit 0; for JSON with only "nickname", mask0 ends as 0xfffffffe, so bit 1 is
          // still set and objectId takes its default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          objectId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("objectId", "objectId",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        else -> continue
      }
    }
    reader.endObject()
    // Two threads may both look the constructor up before either stores it; whichever stores last
    // is kept, and both lookups give the same constructor.
    val localConstructor: Constructor<CommunityRequest.Refer> = this.constructorRef ?:
        CommunityRequest.Refer::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The null at the end fills the marker parameter; null fields here are replaced by defaults
    // because their mask bits are still set.
    return localConstructor.newInstance(nickname, objectId, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: CommunityRequest.Refer?) {
    // A null value is rejected here rather than written as JSON null.
    value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("nickname")
    stringAdapter.toJson(writer, value.nickname)
    writer.name("objectId")
    stringAdapter.toJson(writer, value.objectId)
    writer.endObject()
  }
}
