/*
 * Converts Topic objects to and from two-key JSON objects whose keys are both optional and
 * nullable, using one nullable String adapter. While reading, it records in a mask which keys
 * appeared, so the cached default-argument constructor applies defaults only to absent keys.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.taldavan.pojo.DraftsBean.Topic
import java.lang.reflect.Constructor

class DraftsBean_TopicJsonAdapter(moshi: Moshi) : JsonAdapter<Topic>() {
  private val options: JsonReader.Options = JsonReader.Options.of("objectId", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "objectId")

  @Volatile
  private var constructorRef: Constructor<Topic>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DraftsBean.Topic").append(')') }

  override fun fromJson(reader: JsonReader): Topic = reader.run {
    var objectId: String? = null
    var name: String? = null
    // A key that is present with JSON null still clears its bit, so the explicit null replaces the
    // default. Example: {"name":null} leaves mask 0xfffffffd, giving objectId its default and name
    // null.
    var mask = -1
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          objectId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // Looked up once, with two String parameters followed by the Int mask and the marker type.
    val localConstructor: Constructor<Topic>? = this@DraftsBean_TopicJsonAdapter.constructorRef
        ?: Topic::class.java.getDeclaredConstructor(String::class.java, String::class.java,
       Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this@DraftsBean_TopicJsonAdapter.constructorRef = it }
    localConstructor!!.newInstance(
        objectId,
        name,
        mask,
        null
    )
  }

  /**
   * Always writes both keys; null values go to the nullable adapter, and the writer's
   * serializeNulls setting decides whether they appear.
   */
  override fun toJson(writer: JsonWriter, value: Topic?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("objectId")
    nullableStringAdapter.toJson(writer, value.objectId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
