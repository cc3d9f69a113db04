/*
 * Converts DraftRequest to and from JSON. fromJson reads the five keys into locals and clears one
 * mask bit for each defaulted property it sees. It then calls a cached synthetic constructor,
 * which uses the mask to choose between each read value and its default. content and title have no
 * defaults, so a missing value throws instead. toJson always writes all five keys in a fixed
 * order.
 */
package com.taldavan.network.requestBody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class DraftRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DraftRequest>() {

  /**
   * The indices 0 to 4 returned by selectName follow this order and match the cases in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "title",
      "contentType", "tags", "coverImage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "content")

  /**
   * Parameterized as MutableList<String> so that it matches the type of the tags property.
   */
  private val mutableListOfStringAdapter: JsonAdapter<MutableList<String>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(),
      "tags")

  /**
   * Separate from stringAdapter because coverImage accepts JSON null, while the other strings
   * reject it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "coverImage")

  
  // Lazily resolved synthetic constructor that fills in default values.
  @Volatile
  private var constructorRef: Constructor<DraftRequest>? = null
  

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("DraftRequest").append(')')
  }

  @Suppress("REDUNDANT_ELSE")
  override fun fromJson(reader: JsonReader): DraftRequest {
    // A cleared bit marks a property read from JSON; set bits use the constructor default.
    var mask0 = -1
    var content: String? = null
    var title: String? = null
    var contentType: String? = null
    var tags: MutableList<String>? = null
    var coverImage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.promoteNameToValue()
          reader.skipValue()
        }
        0 -> {
          // No mask bit is cleared for content or title, since they have no defaults; bits 0 and 1
          // belong to them but are never checked.
          content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content",
              reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        2 -> {
          contentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType",
              "contentType", reader)
          // Clears bit 2 for contentType; JSON with content, title and contentType gives mask0
          // 0xfffffffb, so tags and coverImage still use their defaults.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          tags = mutableListOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags",
              reader)
          // Clears bit 3 for tags; a JSON null for tags throws above rather than falling back to
          // the default empty list.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // An explicit JSON null still clears bit 4, so the constructor receives null for
          // coverImage instead of using its default.
          coverImage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        else -> continue
      }
    }
    reader.endObject()
    // The extra Int and marker parameters identify the constructor that applies defaults; the
    // lookup result is cached in constructorRef for later calls.
    val localConstructor: Constructor<DraftRequest> = this.constructorRef ?:
        DraftRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, MutableList::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        content ?: throw Util.missingProperty("content", "content", reader),
        title ?: throw Util.missingProperty("title", "title", reader),
        contentType,
        tags,
        coverImage,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: DraftRequest?) {
    // Null is rejected; wrapping with nullSafe lets callers write JSON null instead.
    value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("contentType")
    stringAdapter.toJson(writer, value.contentType)
    writer.name("tags")
    mutableListOfStringAdapter.toJson(writer, value.tags)
    writer.name("coverImage")
    // coverImage is written even when it is null, through the nullable adapter.
    nullableStringAdapter.toJson(writer, value.coverImage)
    writer.endObject()
  }
}
