/*
 * Converts between JSON objects and UserMsg with Moshi. fromJson requires userId, time and
 * lastMsg, and it throws if any of them is absent or is null. It tracks only isRead in a bit mask,
 * because that is the one constructor parameter with a default. A cached default-argument
 * constructor then applies that default only when isRead was absent. toJson writes the four names
 * in a fixed order.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserMsgJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserMsg>() {
  /**
   * The indices 0 to 3 from selectName map to the when branches below, in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "time", "lastMsg",
      "isRead")

  /**
   * A single String adapter serves all three string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  /**
   * The boxed Boolean type lets a JSON null decode to null instead of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isRead")

  @Volatile
  private var constructorRef: Constructor<UserMsg>? = null

  override fun fromJson(reader: JsonReader): UserMsg {
    var userId: String? = null
    var time: String? = null
    var lastMsg: String? = null
    var isRead: Boolean? = null
    // Only bit 3 (isRead) is ever cleared. The other bits stay set, but userId, time and lastMsg
    // have no defaults, so the constructor ignores those bits.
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
          // An explicit null fails here with unexpectedNull. A missing name fails later with
          // missingProperty.
          val value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
              reader)
          userId = value
        }
        1 -> {
          val value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
          time = value
        }
        2 -> {
          val value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastMsg", "lastMsg",
              reader)
          lastMsg = value
        }
        3 -> {
          // Clearing the bit keeps whatever was read, including null. For example, {"isRead":null}
          // gives null, while leaving the name out gives the default false.
          isRead = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        else -> {
          // Unknown name, skip it.
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<UserMsg>? = constructorRef
    return if (localConstructor == null) {
      // The parameters are the three strings, the boxed Boolean, the int mask and the marker type
      // of the synthetic constructor.
      val constructor = UserMsg::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = constructor
      // The required-field checks run while the arguments are built, so a missing field throws
      // before any UserMsg is created.
      constructor.newInstance(
          userId ?: throw Util.missingProperty("userId", "userId", reader),
          time ?: throw Util.missingProperty("time", "time", reader),
          lastMsg ?: throw Util.missingProperty("lastMsg", "lastMsg", reader),
          isRead, mask0, null)
    } else {
      localConstructor.newInstance(
          userId ?: throw Util.missingProperty("userId", "userId", reader),
          time ?: throw Util.missingProperty("time", "time", reader),
          lastMsg ?: throw Util.missingProperty("lastMsg", "lastMsg", reader),
          isRead, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserMsg?) {
    // Rejects a null value, as the message says. Callers wrap the adapter with nullSafe to allow
    // nulls.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("time")
    stringAdapter.toJson(writer, value_.time)
    writer.name("lastMsg")
    stringAdapter.toJson(writer, value_.lastMsg)
    writer.name("isRead")
    nullableBooleanAdapter.toJson(writer, value_.isRead)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UserMsg").append(')')
    }
}
