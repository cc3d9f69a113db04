package com.taldavan.graphql.fragment

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.type.CustomType
import e.j.a.i.s.l
import e.j.a.i.s.n
import e.j.a.i.s.r

/**
 * Holds the user fields read from a GraphQL response; every field except __typename may be null.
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
  fun marshaller(): l = object : l {
        override fun a(writer: r) {
          writer.c(fields[0], __typename)
          writer.c(fields[1], avatarUrl)
          writer.c(fields[2], gender)
          writer.g(fields[3], isBlacked)
          writer.g(fields[4], isFollowing)
          writer.c(fields[5], nickname)
          writer.c(fields[6], objectId)
          // A null region writes nothing nested; otherwise Region's own marshaller writes its four
          // fields.
          writer.f(fields[7], region?.marshaller())
          writer.c(fields[8], regionDisplay)
          writer.c(fields[9], roleDisplay)
          writer.c(fields[10], roleDisplayImageUrl)
          writer.c(fields[11], roleShortImageUrl)
          writer.c(fields[12], rongcloudUserId)
          writer.c(fields[13], signature)
          writer.c(fields[14], subtitle)
          // fields[15] is built with forCustomType, so this cast holds only while the timestamp
          // stays at index 15.
          writer.a(fields[15] as ResponseField.CustomTypeField, userLastOnlineAt)
          writer.c(fields[16], vehicleTypeDisplay)
          writer.c(fields[17], vflagImageUrl)
          writer.c(fields[18], vflagSmallImageUrl)
          // The per-item writer is handed the nullable list, so a null vflags writes no items.
          writer.b(fields[19], vflags) { value, listItemWriter -> value?.forEach { value -> listItemWriter.d(value) }
          }
        }
      }
    
  companion object {
    /**
     * Each position in this array is the index used by both marshaller() and invoke(), so the
     * order must stay in step with both; inserting or moving an entry shifts every later index.
     * Only __typename (index 0) is declared non-nullable.
     */
    val fields: Array<ResponseField> = arrayOf(ResponseField.h("__typename", "__typename", null, false, null),
        ResponseField.h("avatarUrl", "avatarUrl", null, true, null), ResponseField.h("gender", "gender", null, true,
        null), ResponseField.a("isBlacked", "isBlacked", null, true, null),
        ResponseField.a("isFollowing", "isFollowing", null, true, null), ResponseField.h("nickname", "nickname", null,
        true, null), ResponseField.h("objectId", "objectId", null, true, null),
        ResponseField.g("region", "region", null, true, null), ResponseField.h("regionDisplay", "regionDisplay", null,
        true, null), ResponseField.h("roleDisplay", "roleDisplay", null, true, null),
        ResponseField.h("roleDisplayImageUrl", "roleDisplayImageUrl", null, true, null),
        ResponseField.h("roleShortImageUrl", "roleShortImageUrl", null, true, null),
        ResponseField.h("rongcloudUserId", "rongcloudUserId", null, true, null),
        ResponseField.h("signature", "signature", null, true, null), ResponseField.h("subtitle", "subtitle", null, true,
        null), ResponseField.forCustomType("userLastOnlineAt", "userLastOnlineAt", null, true, CustomType.TIMESTAMP, null),
        ResponseField.h("vehicleTypeDisplay", "vehicleTypeDisplay", null, true, null),
        ResponseField.h("vflagImageUrl", "vflagImageUrl", null, true, null),
        ResponseField.h("vflagSmallImageUrl", "vflagSmallImageUrl", null, true, null),
        ResponseField.f("vflags", "vflags", null, true, null))

    operator fun invoke(reader: n): UserInfo {
      // __typename is declared non-nullable in fields, so a missing value fails here with a
      // NullPointerException rather than building a partial object.
      val `__typename` = reader.g(fields[0])!!
      val avatarUrl = reader.g(fields[1])
      val gender = reader.g(fields[2])
      val isBlacked = reader.c(fields[3])
      val isFollowing = reader.c(fields[4])
      val nickname = reader.g(fields[5])
      val objectId = reader.g(fields[6])
      // The nested object is read through Region's own field table, which has its own indices
      // starting at 0.
      val region = reader.e(fields[7]) { reader ->
        Region.Companion(reader)
      }
      val regionDisplay = reader.g(fields[8])
      val roleDisplay = reader.g(fields[9])
      val roleDisplayImageUrl = reader.g(fields[10])
      val roleShortImageUrl = reader.g(fields[11])
      val rongcloudUserId = reader.g(fields[12])
      val signature = reader.g(fields[13])
      val subtitle = reader.g(fields[14])
      // The value comes back untyped through the TIMESTAMP custom type, so it is cast to Long?; a
      // non-null value that is not a Long fails the cast with a ClassCastException.
      val userLastOnlineAt = reader.d(fields[15] as ResponseField.CustomTypeField) as Long?
      val vehicleTypeDisplay = reader.g(fields[16])
      val vflagImageUrl = reader.g(fields[17])
      val vflagSmallImageUrl = reader.g(fields[18])
      // Each list item is read as an Int, and every item is then asserted non-null, so a null
      // entry inside a non-null vflags list throws instead of being kept.
      val vflags = reader.h(fields[19]) { reader ->
        reader.readInt()
      }?.map { value -> value!! }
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

  data class Region(
    val __typename: String,
    val city: String?,
    val district: String?,
    val province: String?
  ) {
    fun marshaller(): l = object : l {
      override fun a(writer: r) {
        writer.c(fields[0], __typename)
        writer.c(fields[1], city)
        writer.c(fields[2], district)
        writer.c(fields[3], province)
      }
    }

    companion object {
      /**
       * Index order here must match Region's marshaller() and invoke(); only __typename is
       * non-nullable.
       */
      val fields: Array<ResponseField> = arrayOf(ResponseField.h("__typename", "__typename", null, false, null),
          ResponseField.h("city", "city", null, true, null), ResponseField.h("district", "district", null, true, null),
          ResponseField.h("province", "province", null, true, null))

      operator fun invoke(reader: n): Region {
        // A missing __typename throws here, as in the outer invoke().
        val `__typename` = reader.g(fields[0])!!
        val city = reader.g(fields[1])
        val district = reader.g(fields[2])
        val province = reader.g(fields[3])
        return Region(`__typename`, city, district, province)
      }
    }
  }
}
