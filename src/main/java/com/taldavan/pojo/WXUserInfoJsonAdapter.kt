/*
 * Converts WXUserInfo objects to and from JSON objects with Moshi. Reading matches each key
 * against a fixed name table and decodes each value through a delegate adapter for its type, taken
 * from the Moshi instance. It records which keys were seen in a bit mask, then builds the object
 * through a constructor found by reflection that takes that mask. Parameters whose bits stay set
 * get the class's defaults where declared. Writing emits all eleven keys in a fixed order, and the
 * constructor handle is cached on the adapter after the first read.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class WXUserInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WXUserInfo>() {
  /**
   * Order matters: selectName returns the position in this list, so each position must match its
   * branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("city", "country", "errcode",
      "errmsg", "headimgurl", "nickname", "openid", "privilege", "province", "sex", "unionid")

  /**
   * One adapter instance serves every non-nullable String field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "city")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "errcode")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "errmsg")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "privilege")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sex")

  /**
   * Volatile so that a handle stored by one thread is visible to reads on other threads.
   */
  @Volatile
  private var constructorRef: Constructor<WXUserInfo>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("WXUserInfo").append(')')
    }

  override fun fromJson(reader: JsonReader): WXUserInfo {
    var city: String? = null
    var country: String? = null
    var errcode: Int? = null
    var errmsg: String? = null
    var headimgurl: String? = null
    var nickname: String? = null
    var openid: String? = null
    var privilege: List<String>? = null
    var province: String? = null
    var sex: Int = 0
    var unionid: String? = null
    // Each bit stands for one constructor parameter by its position, and a set bit makes the
    // constructor use that parameter's default, so starting from all ones means every field is
    // defaulted until its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A name not in options yields -1 and is skipped along with its value; a repeated key simply
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a non-nullable field throws rather than falling back to the default.
          city = stringAdapter.fromJson(reader) ?: throw unexpectedNull("city", "city", reader)
          // Clears bit 0, city's position, so the parsed value is used instead of the default.
          mask0 = mask0 and 0xfffffffeL.toInt()
        }
        1 -> {
          country = stringAdapter.fromJson(reader) ?: throw unexpectedNull("country", "country",
              reader)
          mask0 = mask0 and 0xfffffffdL.toInt()
        }
        // These two fields accept JSON null and leave the mask untouched.
        2 -> errcode = nullableIntAdapter.fromJson(reader)
        3 -> errmsg = nullableStringAdapter.fromJson(reader)
        4 -> {
          headimgurl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("headimgurl",
              "headimgurl", reader)
          mask0 = mask0 and 0xffffffefL.toInt()
        }
        5 -> {
          nickname = stringAdapter.fromJson(reader) ?: throw unexpectedNull("nickname", "nickname",
              reader)
          mask0 = mask0 and 0xffffffdfL.toInt()
        }
        6 -> {
          openid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("openid", "openid",
              reader)
          mask0 = mask0 and 0xffffffbfL.toInt()
        }
        7 -> {
          privilege = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("privilege",
              "privilege", reader)
          mask0 = mask0 and 0xffffff7fL.toInt()
        }
        8 -> {
          province = stringAdapter.fromJson(reader) ?: throw unexpectedNull("province", "province",
              reader)
          mask0 = mask0 and 0xfffffeffL.toInt()
        }
        9 -> {
          // The initial 0 is only a placeholder: while bit 9 stays set, the constructor puts the
          // class's default in its place.
          sex = intAdapter.fromJson(reader) ?: throw unexpectedNull("sex", "sex", reader)
          mask0 = mask0 and 0xfffffdffL.toInt()
        }
        10 -> {
          unionid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("unionid", "unionid",
              reader)
          mask0 = mask0 and 0xfffffbffL.toInt()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // Looks up the constructor that takes the eleven fields plus the int mask and a marker
    // parameter, for which null is passed; it is resolved once and then reused from
    // constructorRef.
    @Suppress("DEPRECATION")
    val localConstructor: Constructor<WXUserInfo> = this.constructorRef ?:
        WXUserInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
        String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // Example: if only openid and nickname appear, bits 6 and 5 are cleared, giving 0xffffff9f,
    // and every other parameter that declares a default takes it.
    return localConstructor.newInstance(
      city,
      country,
      errcode,
      errmsg,
      headimgurl,
      nickname,
      openid,
      privilege,
      province,
      sex,
      unionid,
      mask0,
      null
    )
  }

  /**
   * A null value is rejected; callers who need null output wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: WXUserInfo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("city")
    // Keys are written in this fixed order regardless of the order in which they arrived when
    // read.
    stringAdapter.toJson(writer, value.city)
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.name("errcode")
    nullableIntAdapter.toJson(writer, value.errcode)
    writer.name("errmsg")
    nullableStringAdapter.toJson(writer, value.errmsg)
    writer.name("headimgurl")
    stringAdapter.toJson(writer, value.headimgurl)
    writer.name("nickname")
    stringAdapter.toJson(writer, value.nickname)
    writer.name("openid")
    stringAdapter.toJson(writer, value.openid)
    writer.name("privilege")
    listOfStringAdapter.toJson(writer, value.privilege)
    writer.name("province")
    stringAdapter.toJson(writer, value.province)
    writer.name("sex")
    intAdapter.toJson(writer, value.sex)
    writer.name("unionid")
    stringAdapter.toJson(writer, value.unionid)
    writer.endObject()
  }
}
