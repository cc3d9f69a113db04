/*
 * Reads and writes BlockUserBean JSON with Moshi. fromJson gathers values in locals and notes in
 * mask0 which defaultable properties appeared. It then calls the class's default-argument
 * constructor through reflection, so createdAt and updatedAt take their declared defaults when
 * absent. objectId and blackedUser are required and may not be null. The reflected constructor is
 * found on the first call and kept in constructorRef for later calls.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BlockUserBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlockUserBean>() {
  /**
   * selectName returns the position in this list: createdAt 0, updatedAt 1, objectId 2,
   * blackedUser 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("createdAt", "updatedAt",
      "objectId", "blackedUser")

  /**
   * One nullable string adapter serves both createdAt and updatedAt.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "createdAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "objectId")

  private val userInfoAdapter: JsonAdapter<UserInfo> = moshi.adapter(UserInfo::class.java,
      emptySet(), "blackedUser")

  /**
   * Volatile makes a constructor stored by one thread visible to others; concurrent first calls
   * may each look it up and store the same result.
   */
  @Volatile
  private var constructorRef: Constructor<BlockUserBean>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("BlockUserBean").append(')') }

  public override fun fromJson(reader: JsonReader): BlockUserBean {
    var createdAt: String? = null
    var updatedAt: String? = null
    var objectId: String? = null
    var blackedUser: UserInfo? = null
    // Bits stay set for properties absent from the JSON, so their defaults apply.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          // Clearing bit 0 marks createdAt as present even when its value is null; if only
          // updatedAt appears, mask0 ends as 0xfffffffd and createdAt keeps its default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          updatedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          objectId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("objectId",
              "objectId", reader)
        }
        3 -> {
          // blackedUser is non-null, so an explicit JSON null fails here instead of reaching the
          // constructor.
          blackedUser = userInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blackedUser",
              "blackedUser", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor sought takes the four properties, then an int mask and a marker, which is
    // the form Kotlin gives for default arguments.
    val localConstructor: Constructor<BlockUserBean> = this.constructorRef
        ?: BlockUserBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, UserInfo::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The final null fills the marker parameter, and mask0 tells the constructor which parameters
    // to replace with defaults.
    return localConstructor.newInstance(
        createdAt,
        updatedAt,
        objectId ?: throw Util.missingProperty("objectId", "objectId", reader),
        blackedUser ?: throw Util.missingProperty("blackedUser", "blackedUser",
            reader),
        mask0,
        null
    )
  }

  /**
   * All four names are written in declaration order, and each value is passed to its delegate
   * adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: BlockUserBean?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("updatedAt")
    nullableStringAdapter.toJson(writer, value_.updatedAt)
    writer.name("objectId")
    stringAdapter.toJson(writer, value_.objectId)
    writer.name("blackedUser")
    userInfoAdapter.toJson(writer, value_.blackedUser)
    writer.endObject()
  }
}
