/*
 * Converts DraftBean objects to and from JSON objects with nine known keys, using String, Long,
 * Image and list adapters taken from Moshi. fromJson treats the first five keys as required: a
 * JSON null for one of them throws at once, and an absent one throws after the object ends.
 * coverImage accepts null, while the three lists reject null and clear bits 6 to 8 of a mask. The
 * reflective default-argument constructor uses that mask to fill in absent lists. The constructor
 * is found once and cached, and toJson writes all nine keys in a fixed order.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.taldavan.pojo.DraftsBean.DraftBean
import com.taldavan.pojo.DraftsBean.Topic
import java.lang.reflect.Constructor

class DraftsBean_DraftBeanJsonAdapter(moshi: Moshi) : JsonAdapter<DraftBean>() {
  /**
   * A key's index here is both its when branch and its bit number; images, topics and videos, at
   * 6, 7 and 8, are the only keys tied to mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("objectId", "title", "content",
      "createdAt", "updatedAt", "coverImage", "images", "topics", "videos")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "objectId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "createdAt")

  /**
   * Nullable adapter, so a JSON null for coverImage is stored as null rather than rejected, unlike
   * every other key here.
   */
  private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
      emptySet(), "coverImage")

  private val mutableListOfImageAdapter: JsonAdapter<MutableList<Image>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Image::class.java),
      emptySet(), "images")

  private val mutableListOfTopicAdapter: JsonAdapter<MutableList<Topic>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Topic::class.java),
      emptySet(), "topics")

  private val mutableListOfVideoAdapter: JsonAdapter<MutableList<Video>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Video::class.java),
      emptySet(), "videos")

  /**
   * Filled on the first fromJson call and reused after that.
   */
  @Volatile
  private var constructorRef: Constructor<DraftBean>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DraftsBean.DraftBean").append(')') }

  override fun fromJson(reader: JsonReader): DraftBean = reader.run {
    // All locals start null, so for the five required keys a null after the loop means the key
    // never appeared.
    var objectId: String? = null
    var title: String? = null
    var content: String? = null
    var createdAt: Long? = null
    var updatedAt: Long? = null
    var coverImage: Image? = null
    var images: MutableList<Image>? = null
    var topics: MutableList<Topic>? = null
    var videos: MutableList<Video>? = null
    // Only bits 6 to 8 are ever cleared. Example: an object with images and videos but no topics
    // gives -1 and ~0x40 and ~0x100 = 0xfffffebf, so bit 7 stays set and topics takes the
    // constructor default.
    var mask = -1
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          objectId = stringAdapter.fromJson(reader)
          // A required key that is present but null fails here, naming the key and the reader
          // path; a missing one fails later, while the constructor arguments are built.
          if (objectId == null) {
            throw Util.unexpectedNull("objectId", "objectId", reader)
          }
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        2 -> {
          content = stringAdapter.fromJson(reader)
          if (content == null) {
            throw Util.unexpectedNull("content", "content", reader)
          }
        }
        3 -> {
          createdAt = longAdapter.fromJson(reader)
          if (createdAt == null) {
            throw Util.unexpectedNull("createdAt", "createdAt", reader)
          }
        }
        4 -> {
          updatedAt = longAdapter.fromJson(reader)
          if (updatedAt == null) {
            throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
          }
        }
        5 -> {
          // No null check and no mask bit, so an absent coverImage and a null one both reach the
          // constructor as null.
          coverImage = nullableImageAdapter.fromJson(reader)
        }
        6 -> {
          images = mutableListOfImageAdapter.fromJson(reader)
          if (images == null) {
            throw Util.unexpectedNull("images", "images", reader)
          }
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          topics = mutableListOfTopicAdapter.fromJson(reader)
          if (topics == null) {
            throw Util.unexpectedNull("topics", "topics", reader)
          }
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          videos = mutableListOfVideoAdapter.fromJson(reader)
          if (videos == null) {
            throw Util.unexpectedNull("videos", "videos", reader)
          }
          mask = mask and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // The parameter list is the nine properties followed by the Int mask and the marker type of
    // DraftBean's synthetic default-argument constructor.
    val localConstructor: Constructor<DraftBean>? = this@DraftsBean_DraftBeanJsonAdapter.constructorRef
        ?: DraftBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
       String::class.java, Long::class.java, Long::class.java, Image::class.java,
       MutableList::class.java, MutableList::class.java, MutableList::class.java, Integer.TYPE,
       Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this@DraftsBean_DraftBeanJsonAdapter.constructorRef = it }
    // Required values are checked in argument order, left to right, so when several are missing
    // objectId is reported first; the trailing null fills the marker slot.
    localConstructor!!.newInstance(
        objectId ?: throw Util.missingProperty("objectId", "objectId", reader),
        title ?: throw Util.missingProperty("title", "title", reader),
        content ?: throw Util.missingProperty("content", "content", reader),
        createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
        coverImage,
        images,
        topics,
        videos,
        mask,
        null
    )
  }

  /**
   * Emits every key; a null coverImage goes through the nullable adapter, and the writer's
   * serializeNulls setting decides whether that key appears.
   */
  override fun toJson(writer: JsonWriter, value: DraftBean?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("objectId")
    stringAdapter.toJson(writer, value.objectId)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.name("createdAt")
    longAdapter.toJson(writer, value.createdAt)
    writer.name("updatedAt")
    longAdapter.toJson(writer, value.updatedAt)
    writer.name("coverImage")
    nullableImageAdapter.toJson(writer, value.coverImage)
    writer.name("images")
    mutableListOfImageAdapter.toJson(writer, value.images)
    writer.name("topics")
    mutableListOfTopicAdapter.toJson(writer, value.topics)
    writer.name("videos")
    mutableListOfVideoAdapter.toJson(writer, value.videos)
    writer.endObject()
  }
}
