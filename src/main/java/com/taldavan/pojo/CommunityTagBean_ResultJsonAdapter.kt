/*
 * Converts JSON objects to and from CommunityTagBean.Result using Moshi. Reading matches each key
 * against a fixed option list, hands the value to a per-type adapter, and records in a bit mask
 * which keys appeared. The object is then built through a constructor found by reflection, which
 * fills absent properties from their Kotlin defaults. That constructor is looked up once and
 * cached in a volatile field shared by later reads, while writing emits all seven properties in a
 * fixed order.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommunityTagBean_ResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommunityTagBean.Result>() {
  /**
   * The index of each name here is what selectName returns, so this order must stay in step with
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image", "intro", "isRecommend",
      "objectId", "rank", "tag", "isPinned")

  private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java, emptySet(),
      "image")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "intro")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isRecommend")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "objectId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rank")

  /**
   * Cached reflective constructor; if two threads race, the lookup is at most repeated, since each
   * stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CommunityTagBean.Result>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CommunityTagBean.Result)"

  override fun fromJson(reader: JsonReader): CommunityTagBean.Result {
    // Every bit starts set, meaning "use the default", and each key read clears its bit; for
    // example, reading only objectId and rank clears bit 4 and leaves 0xffffffef.
    var mask0 = -1
    var image: Image? = null
    var intro: String? = null
    // These starting values only fill constructor slots; while a bit stays set, the constructor
    // uses the property's default instead.
    var isRecommend: Boolean? = false
    var objectId: String? = null
    var rank: Int? = 0
    var tag: String? = null
    var isPinned: Boolean? = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          image = nullableImageAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          intro = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A JSON null for a non-nullable property fails here, naming the key, rather than later
          // inside the constructor.
          isRecommend = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRecommend",
              "isRecommend", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // objectId clears no bit, so it has no default; its absence is checked when the object
          // is built.
          objectId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("objectId",
              "objectId", reader)
        }
        4 -> {
          rank = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rank", "rank", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          isPinned = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPinned",
              "isPinned", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<CommunityTagBean.Result>? = constructorRef
    return if (localConstructor == null) {
      // The parameters are the seven properties, then the int mask and the marker type, which is
      // the signature Kotlin gives constructors with default arguments; changing a property's type
      // or order needs the same change here.
      val constructor = CommunityTagBean.Result::class.java.getDeclaredConstructor(Image::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = constructor
      // A missing objectId throws only after the whole object has been consumed.
      constructor.newInstance(image, intro, isRecommend,
          objectId ?: throw Util.missingProperty("objectId", "objectId", reader), rank, tag,
          isPinned, mask0, null)
    } else {
      localConstructor.newInstance(image, intro, isRecommend,
          objectId ?: throw Util.missingProperty("objectId", "objectId", reader), rank, tag,
          isPinned, mask0, null)
    }
  }

  /**
   * Every property is written, defaults included, in the same order as options; image and intro
   * use nullable adapters, so null values reach the writer instead of being rejected.
   */
  override fun toJson(writer: JsonWriter, value: CommunityTagBean.Result?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    nullableImageAdapter.toJson(writer, value.image)
    writer.name("intro")
    nullableStringAdapter.toJson(writer, value.intro)
    writer.name("isRecommend")
    booleanAdapter.toJson(writer, value.isRecommend)
    writer.name("objectId")
    stringAdapter.toJson(writer, value.objectId)
    writer.name("rank")
    intAdapter.toJson(writer, value.rank)
    writer.name("tag")
    stringAdapter.toJson(writer, value.tag)
    writer.name("isPinned")
    booleanAdapter.toJson(writer, value.isPinned)
    writer.endObject()
  }
}
