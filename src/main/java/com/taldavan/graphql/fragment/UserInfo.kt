/*
 * Converts a user-info GraphQL fragment between Apollo response data and a Kotlin data class. Each
 * companion `fields` array lists its response fields in a fixed order. `invoke` reads those fields
 * from a ResponseReader into an instance, and `marshaller` writes them back to a ResponseWriter by
 * the same indexes. The nested Region type follows the same pattern and handles `fields[7]` for
 * UserInfo. Reading and writing both go by position, so the array order, the constructor order and
 * both index sequences must stay aligned.
 */
package com.taldavan.graphql.fragment

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.type.CustomType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Only `__typename` is non-null, which matches the single field declared non-optional. Every other
 * property stays null when the response carries no value for it.
 */
data class UserInfo(
  val __typename: String,
  val avatarUrl: String?,
  val gender: String?,
  val isBlacked: Boolean?,
  val isFollowing: Boolean?,
  val nickname: String?,
  val objectId: String?,
  val region: Region?,
  val regionDisplay: String?,
  val roleDisplay: String?,
  val roleDisplayImageUrl: String?,
  val roleShortImageUrl: String?,
  val rongcloudUserId: String?,
  val signature: String?,
  val subtitle: String?,
  val userLastOnlineAt: Long?,
  val vehicleTypeDisplay: String?,
  val vflagImageUrl: String?,
  val vflagSmallImageUrl: String?,
  val vflags: List<Int>?
) {
  // Writes every field back in the order of the response fields.
  fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        // Nullable values pass straight to the writer. The nested region is written through its
        // own marshaller, and null is passed when `region` is null.
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(fields[0], __typename)
          writer.writeString(fields[1], avatarUrl)
          writer.writeString(fields[2], gender)
          writer.writeBoolean(fields[3], isBlacked)
          writer.writeBoolean(fields[4], isFollowing)
          writer.writeString(fields[5], nickname)
          writer.writeString(fields[6], objectId)
          writer.writeObject(fields[7], region?.marshaller())
          writer.writeString(fields[8], regionDisplay)
          writer.writeString(fields[9], roleDisplay)
          writer.writeString(fields[10], roleDisplayImageUrl)
          writer.writeString(fields[11], roleShortImageUrl)
          writer.writeString(fields[12], rongcloudUserId)
          writer.writeString(fields[13], signature)
          writer.writeString(fields[14], subtitle)
          // This field is declared with CustomType.TIMESTAMP, so it is cast to CustomTypeField for
          // the custom-scalar write. The `as` cast throws ClassCastException if `fields[15]` is
          // ever changed to another field kind.
          writer.writeCustom(fields[15] as ResponseField.CustomTypeField, userLastOnlineAt)
          writer.writeString(fields[16], vehicleTypeDisplay)
          writer.writeString(fields[17], vflagImageUrl)
          writer.writeString(fields[18], vflagSmallImageUrl)
          // The safe call writes no items when `vflags` is null. Otherwise each Int is written in
          // list order.
          writer.writeList(fields[19], vflags) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeInt(value) }
          }
        }
      }
    
  companion object {
    /**
     * `invoke` and `marshaller` both use these positions, so inserting a field shifts every later
     * index in both. Only `__typename` is marked non-optional (`false`).
     */
    val fields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("avatarUrl", "avatarUrl", null, true, null), ResponseField.forString("gender", "gender", null, true,
        null), ResponseField.forBoolean("isBlacked", "isBlacked", null, true, null),
        ResponseField.forBoolean("isFollowing", "isFollowing", null, true, null), ResponseField.forString("nickname", "nickname", null,
        true, null), ResponseField.forString("objectId", "objectId", null, true, null),
        ResponseField.forObject("region", "region", null, true, null), ResponseField.forString("regionDisplay", "regionDisplay", null,
        true, null), ResponseField.forString("roleDisplay", "roleDisplay", null, true, null),
        ResponseField.forString("roleDisplayImageUrl", "roleDisplayImageUrl", null, true, null),
        ResponseField.forString("roleShortImageUrl", "roleShortImageUrl", null, true, null),
        ResponseField.forString("rongcloudUserId", "rongcloudUserId", null, true, null),
        ResponseField.forString("signature", "signature", null, true, null), ResponseField.forString("subtitle", "subtitle", null, true,
        null), ResponseField.forCustomType("userLastOnlineAt", "userLastOnlineAt", null, true, CustomType.TIMESTAMP, null),
        ResponseField.forString("vehicleTypeDisplay", "vehicleTypeDisplay", null, true, null),
        ResponseField.forString("vflagImageUrl", "vflagImageUrl", null, true, null),
        ResponseField.forString("vflagSmallImageUrl", "vflagSmallImageUrl", null, true, null),
        ResponseField.forList("vflags", "vflags", null, true, null))

    operator fun invoke(reader: ResponseReader): UserInfo {
      // The `!!` throws NullPointerException when the response has no `__typename`.
      val `__typename` = reader.readString(fields[0])!!
      val avatarUrl = reader.readString(fields[1])
      val gender = reader.readString(fields[2])
      val isBlacked = reader.readBoolean(fields[3])
      val isFollowing = reader.readBoolean(fields[4])
      val nickname = reader.readString(fields[5])
      val objectId = reader.readString(fields[6])
      // Parsing of the nested object is handed to Region's companion `invoke`, which reads from
      // the reader passed to this lambda.
      val region = reader.readObject(fields[7]) { reader ->
        Region.Companion(reader)
      }
      val regionDisplay = reader.readString(fields[8])
      val roleDisplay = reader.readString(fields[9])
      val roleDisplayImageUrl = reader.readString(fields[10])
      val roleShortImageUrl = reader.readString(fields[11])
      val rongcloudUserId = reader.readString(fields[12])
      val signature = reader.readString(fields[13])
      val subtitle = reader.readString(fields[14])
      // The cast succeeds only if the reader returns a Long or null for this custom type. Any
      // other value type throws ClassCastException.
      val userLastOnlineAt = reader.readCustomType(fields[15] as ResponseField.CustomTypeField) as Long?
      val vehicleTypeDisplay = reader.readString(fields[16])
      val vflagImageUrl = reader.readString(fields[17])
      val vflagSmallImageUrl = reader.readString(fields[18])
      // Items are read as nullable Ints, and the `!!` map then narrows the list to List<Int>. For
      // example, [3, 7] becomes [3, 7], while [3, null] throws. A missing list leaves `vflags`
      // null.
      val vflags = reader.readList(fields[19]) { reader ->
        reader.readInt()
      }?.map { value -> value!! }
      // Arguments are positional and must follow the constructor's parameter order, not the order
      // of `fields`.
      return UserInfo(`__typename`,
          avatarUrl,
          gender,
          isBlacked,
          isFollowing,
          nickname,
          objectId,
          region,
          regionDisplay,
          roleDisplay,
          roleDisplayImageUrl,
          roleShortImageUrl,
          rongcloudUserId,
          signature,
          subtitle,
          userLastOnlineAt,
          vehicleTypeDisplay,
          vflagImageUrl,
          vflagSmallImageUrl,
          vflags)
    }
  }

  /**
   * Region carries its own `fields` array, indexed independently of UserInfo's.
   */
  data class Region(
    val __typename: String,
    val city: String?,
    val district: String?,
    val province: String?
  ) {
    /**
     * Inside Region, `fields` resolves to Region's companion array, not to the outer UserInfo
     * array.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(fields[0], __typename)
        writer.writeString(fields[1], city)
        writer.writeString(fields[2], district)
        writer.writeString(fields[3], province)
      }
    }

    companion object {
      val fields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("city", "city", null, true, null), ResponseField.forString("district", "district", null, true, null),
          ResponseField.forString("province", "province", null, true, null))

      operator fun invoke(reader: ResponseReader): Region {
        // As in UserInfo, a missing `__typename` makes the `!!` throw.
        val `__typename` = reader.readString(fields[0])!!
        val city = reader.readString(fields[1])
        val district = reader.readString(fields[2])
        val province = reader.readString(fields[3])
        // The four values are passed in constructor order.
        return Region(`__typename`, city, district, province)
      }
    }
  }
}
