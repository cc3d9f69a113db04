/*
 * Converts between JSON objects and UserInfo.Stats values with Moshi, reading and writing all
 * eight integer counts through a single Int adapter that carries the DefaultInt qualifier.
 * fromJson walks the object's names and clears one bit in a mask for each field it reads. It then
 * calls the Kotlin default-argument constructor with that mask, so any field whose bit is still
 * set gets its declared default. The constructor is looked up on the first decode and kept in a
 * volatile field that later calls reuse. toJson writes the eight names in a fixed order.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.taldavan.utils.moshi.DefaultInt
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class UserInfo_StatsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserInfo.Stats>() {
  /**
   * The position of each name sets the index that selectName returns: 0 for communities through 7
   * for routing_collections. The when branches and their mask bits follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("communities", "community_collections", "followees", "followers", "likes", "messages", "notifications", "routing_collections")

  // Qualifier annotations are looked up from this field by name.
  @DefaultInt
  private val intAtDefaultIntAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType,
          Types.getFieldJsonQualifierAnnotations(UserInfo_StatsJsonAdapter::class.java, "intAtDefaultIntAdapter"), "communities")

  /**
   * Read and written without locking. If threads race on the first decode, each one looks the
   * constructor up and stores an equal value, which does no harm.
   */
  @Volatile
  private var constructorRef: Constructor<UserInfo.Stats>? = null

  override fun fromJson(reader: JsonReader): UserInfo.Stats {
    // Starts with every bit set. Bit n stays set only if field n never appeared, which tells the
    // constructor to use that parameter's default.
    var mask0 = -1
    // The 0 values are placeholders. For an absent field, the constructor replaces the value with
    // the declared default because that field's mask bit is still set.
    var communities: Int? = 0
    var community_collections: Int? = 0
    var followees: Int? = 0
    var followers: Int? = 0
    var likes: Int? = 0
    var messages: Int? = 0
    var notifications: Int? = 0
    var routing_collections: Int? = 0
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the field's index in options, or -1 when the name is not listed there.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws unexpectedNull rather than falling back to the default.
          // Only a name that is absent gets the default.
          val value = intAtDefaultIntAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("communities", "communities", reader)
          communities = value
          // Clears bit 0. For example, if only communities and likes are present, the mask ends as
          // 0xffffffee, so the other six fields take their defaults.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          val value = intAtDefaultIntAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("communityCollections", "community_collections", reader)
          community_collections = value
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          val value = intAtDefaultIntAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("followees", "followees", reader)
          followees = value
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          val value = intAtDefaultIntAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("followers", "followers", reader)
          followers = value
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          val value = intAtDefaultIntAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("likes", "likes", reader)
          likes = value
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          val value = intAtDefaultIntAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("messages", "messages", reader)
          messages = value
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          val value = intAtDefaultIntAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("notifications", "notifications", reader)
          notifications = value
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          val value = intAtDefaultIntAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("routingCollections", "routing_collections", reader)
          routing_collections = value
          // Clears bit 7. When all eight names are present, the mask ends as 0xffffff00, and every
          // value read from the JSON is used.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        else -> {
          // Unknown name, skip it.
        }
      }
    }
    reader.endObject()
    // Reads the volatile field once, so the null check and the call use the same reference.
    val localConstructor: Constructor<UserInfo.Stats>? = constructorRef
    return if (localConstructor == null) {
      // The parameter list is the synthetic default-argument constructor: eight ints, the int
      // mask, then the marker type.
      val constructor = UserInfo.Stats::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = constructor
      // The trailing null fills the marker parameter. The mask decides which of the placeholder
      // zeros become defaults.
      constructor.newInstance(communities, community_collections, followees, followers, likes,
          messages, notifications, routing_collections, mask0, null)
    } else {
      localConstructor.newInstance(communities, community_collections, followees, followers, likes,
          messages, notifications, routing_collections, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserInfo.Stats?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("communities")
    // Each name written here matches a name in options, so the JSON this produces can be read back
    // by fromJson.
    intAtDefaultIntAdapter.toJson(writer, value_.communities)
    writer.name("community_collections")
    intAtDefaultIntAdapter.toJson(writer, value_.communityCollections)
    writer.name("followees")
    intAtDefaultIntAdapter.toJson(writer, value_.followees)
    writer.name("followers")
    intAtDefaultIntAdapter.toJson(writer, value_.followers)
    writer.name("likes")
    intAtDefaultIntAdapter.toJson(writer, value_.likes)
    writer.name("messages")
    intAtDefaultIntAdapter.toJson(writer, value_.messages)
    writer.name("notifications")
    intAtDefaultIntAdapter.toJson(writer, value_.notifications)
    writer.name("routing_collections")
    intAtDefaultIntAdapter.toJson(writer, value_.routingCollections)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UserInfo.Stats").append(')')
    }
}
