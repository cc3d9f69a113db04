/*
 * Converts CollectionBean to and from a JSON object with five keys, handing each value to a Moshi
 * adapter built once in the constructor. fromJson reads keys in any order, records which optional
 * keys appeared in a bit mask, then builds the object through a constructor found by reflection
 * and cached after the first call. toJson writes all five keys in a fixed order.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [CollectionBean].
 */
public class CollectionBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CollectionBean>() {
  /**
   * The index of each name is what selectName returns in fromJson, so this order must match the
   * when branches: 0 is objectId, and 4 is community.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("objectId", "createdAt",
      "updatedAt", "type", "community")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "objectId")

  /**
   * createdAt and updatedAt share this adapter; a boxed Long lets a JSON null read as null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "createdAt")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "type")

  private val communityDataBeanAdapter: JsonAdapter<CommunityDataBean> =
      moshi.adapter(CommunityDataBean::class.java, emptySet(), "community")

  /**
   * Found on the first fromJson call and reused after that; concurrent first calls may each look
   * it up before one write wins.
   */
  @Volatile
  private var constructorRef: Constructor<CollectionBean>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CollectionBean)"

  @Suppress("RedundantNullableReturnType")
  override fun fromJson(reader: JsonReader): CollectionBean? {
    var objectId: String? = null
    var createdAt: Long? = null
    var updatedAt: Long? = null
    var type: Int = 0
    var community: CommunityDataBean? = null
    // All bits start set, which means use the parameter default; reading createdAt, updatedAt or
    // type clears bit 1, 2 or 3. If only createdAt and type appear, mask0 ends as 0xfffffff5, so
    // only updatedAt takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null fails here at once; an absent key fails later as a missing property.
          objectId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("objectId", "objectId", reader)
        }
        1 -> {
          // Note: The `createdAt` property is nullable, so the following code should not throw
          // if we encounter null values.
          createdAt = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          updatedAt = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // type is a primitive Int, so null is rejected; the 0 above is passed only while its
          // mask bit stays set.
          type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          community = communityDataBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("community", "community", reader)
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("DEPRECATION")
    val localConstructor: Constructor<CollectionBean> =
        this.constructorRef ?:
            CollectionBean::class.java.getDeclaredConstructor(String::class.java,
                Long::class.javaObjectType, Long::class.javaObjectType, Int::class.javaPrimitiveType,
                CommunityDataBean::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
    // The arguments follow the looked-up signature: the five properties, then the mask, then null
    // for the marker.
    return localConstructor.newInstance(
        objectId ?: throw Util.missingProperty("objectId", "objectId", reader),
        createdAt,
        updatedAt,
        type,
        community ?: throw Util.missingProperty("community", "community", reader),
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: CollectionBean?) {
    // Only non-null values can be written; callers that need null must wrap this adapter with
    // nullSafe.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("objectId")
    stringAdapter.toJson(writer, value.objectId)
    writer.name("createdAt")
    nullableLongAdapter.toJson(writer, value.createdAt)
    writer.name("updatedAt")
    nullableLongAdapter.toJson(writer, value.updatedAt)
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.name("community")
    communityDataBeanAdapter.toJson(writer, value.community)
    writer.endObject()
  }
}
