/*
 * Reads a Region object made of __typename, province, city and district from an Apollo
 * ResponseReader by index into Region.FIELDS; the User reader passes it to readObject for field
 * 11.
 */
package com.taldavan.graphql

import app.graphql.GetUserInfoByUserId2Query.Region as Region2
import com.apollographql.apollo.api.internal.ResponseReader

object GetUserInfoByUserId2UserRegionReader : Function1<ResponseReader, Region2> {
  override fun invoke(reader: ResponseReader): Region2 = reader.run {
    val NONE = Region2.Companion
    val FIELDS = Region2.FIELDS
      // Only __typename is required; a missing value throws, while the place names may be null.
      val __typename = readString(FIELDS[0])!!
      val province = readString(FIELDS[1])
      val city = readString(FIELDS[2])
      val district = readString(FIELDS[3])
    Region2(
      __typename,
      province,
      city,
      district
    )
  }
}
