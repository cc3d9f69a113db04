/*
 * Converts ProfileRequest to and from a JSON object with the keys avatarUrl, gender, nickname,
 * region and signature. fromJson reads any subset of those keys and clears one bit of mask0 for
 * each key it sees. It hands the values and the mask to a constructor found by reflection, which
 * keeps the defaults for keys not seen. toJson writes every property under its key with the
 * matching adapter.
 */
package com.taldavan.network.requestBody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileRequest>() {

  private val options: JsonReader.Options =
      JsonReader.Options.of("avatarUrl", "gender", "nickname", "region", "signature")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "avatarUrl")

  /**
   * The boxed Integer type lets a JSON null read as null rather than failing as a primitive int
   * would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "gender")

  private val nullableRegionAdapter: JsonAdapter<ProfileRequest.Region?> =
      moshi.adapter(ProfileRequest.Region::class.java, emptySet(), "region")

  @Volatile
  private var constructorRef: Constructor<ProfileRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ProfileRequest)"

  override fun fromJson(reader: JsonReader): ProfileRequest {
    reader.beginObject()
    // A set bit means the property keeps its default value
    var mask0 = -1
    var avatarUrl: String? = null
    var gender: Int? = null
    var nickname: String? = null
    var region: ProfileRequest.Region? = null
    var signature: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          avatarUrl = nullableStringAdapter.fromJson(reader)
          // Bits follow parameter order: avatarUrl 0, gender 1, nickname 2, region 3, signature 4.
          // With only gender and nickname present, mask0 ends as 0xfffffff9, so the other three
          // take their null defaults.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          gender = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          nickname = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // An explicit JSON null still clears the bit and passes null, which is the same value as
          // the default.
          region = nullableRegionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          signature = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<ProfileRequest> = this.constructorRef
        ?: ProfileRequest::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaObjectType, String::class.java, ProfileRequest.Region::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    return localConstructor.newInstance(
        avatarUrl,
        gender,
        nickname,
        region,
        signature,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, request: ProfileRequest?) {
    if (request == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether null properties appear as JSON null or are dropped depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("avatarUrl")
    nullableStringAdapter.toJson(writer, request.avatarUrl)
    writer.name("gender")
    nullableIntAdapter.toJson(writer, request.gender)
    writer.name("nickname")
    nullableStringAdapter.toJson(writer, request.nickname)
    writer.name("region")
    nullableRegionAdapter.toJson(writer, request.region)
    writer.name("signature")
    nullableStringAdapter.toJson(writer, request.signature)
    writer.endObject()
  }
}
