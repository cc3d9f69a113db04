/*
 * Converts MktOption to and from JSON with Moshi, reading the nine known names through one shared
 * string adapter or one boolean adapter and skipping any other name. fromJson records which names
 * were present in a bit mask and builds the object through Kotlin's synthetic default-arguments
 * constructor. Absent properties therefore keep their declared defaults, while present ones, even
 * explicit nulls, take the JSON value. That constructor is looked up by reflection once and then
 * cached.
 */
package com.taldavan.pojo.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MktOptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MktOption>() {
  /**
   * The position in this list is the selectName result that picks the branch in fromJson, so the
   * order matters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "cnDescription", "cnTitle", "defaultTitle", "code", "description", "objectId", "title",
    "cnOptionType", "needModify"
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java, emptySet(),
    "cnDescription"
  )

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
    Boolean::class.javaObjectType, emptySet(),
    "needModify"
  )

  /**
   * Cached reflective constructor; Volatile makes a stored value visible to other threads, and a
   * race only means the lookup runs more than once.
   */
  @Volatile
  private var constructorRef: Constructor<MktOption>? = null

  override fun toString(): String {
    return ("GeneratedJsonAdapter(" + "MktOption" + ')')
  }

  override fun fromJson(reader: JsonReader): MktOption {
    var cnDescription: String? = null
    var cnTitle: String? = null
    var defaultTitle: String? = null
    var code: String? = null
    var description: String? = null
    var objectId: String? = null
    var title: String? = null
    var cnOptionType: String? = null
    var needModify: Boolean? = null

    // Each bit cleared marks a property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Property n clears bit n; for JSON holding only code and needModify, mask0 ends as -1 with
      // bits 3 and 8 cleared, so those two come from JSON and the other seven get their defaults.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names are consumed together with their values so the reader stays aligned on
          // the next name.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          cnDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          cnTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          defaultTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          objectId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        6 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }

        7 -> {
          cnOptionType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }

        8 -> {
          needModify = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }

        else -> {}
      }
    }
    reader.endObject()

    var localConstructor: Constructor<MktOption>? = constructorRef
    if (localConstructor == null) {
      // The parameter list is the nine properties, then the int mask and the marker type that
      // select the defaults constructor.
      localConstructor = MktOption::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Boolean::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
    }
    // The trailing null fills the marker parameter; the constructor uses the default for each
    // property whose mask bit is still set.
    return localConstructor.newInstance(
      cnDescription, cnTitle, defaultTitle,
      code, description, objectId, title,
      cnOptionType, needModify, mask0, null
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value: MktOption?,
  ) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written; for a null property, whether the pair appears depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("cnDescription")
    nullableStringAdapter.toJson(
      writer, value.cnDescription
    )
    writer.name("cnTitle")
    nullableStringAdapter.toJson(
      writer, value.cnTitle
    )
    writer.name("defaultTitle")
    nullableStringAdapter.toJson(
      writer, value.defaultTitle
    )
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("description")
    nullableStringAdapter.toJson(
      writer, value.description
    )
    writer.name("objectId")
    nullableStringAdapter.toJson(
      writer, value.objectId
    )
    writer.name("title")
    nullableStringAdapter.toJson(
      writer, value.title
    )
    writer.name("cnOptionType")
    nullableStringAdapter.toJson(
      writer, value.cnOptionType
    )
    writer.name("needModify")
    nullableBooleanAdapter.toJson(
      writer, value.needModify
    )
    writer.endObject()
  }
}
