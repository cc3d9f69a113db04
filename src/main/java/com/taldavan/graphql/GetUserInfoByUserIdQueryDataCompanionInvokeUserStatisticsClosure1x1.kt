/*
 * Builds a GetUserInfoByUserIdQuery UserStatistics from an Apollo ResponseReader, reading
 * __typename and four integer counts from UserStatistics.FIELDS by index and passing them in that
 * order to the constructor.
 */
package com.taldavan.graphql

import app.graphql.GetUserInfoByUserIdQuery.UserStatistics
import com.apollographql.apollo.api.internal.ResponseReader

object GetUserInfoByUserIdQueryDataCompanionInvokeUserStatisticsClosure1x1 : Function1<ResponseReader, UserStatistics> {
  override fun invoke(reader: ResponseReader): UserStatistics = reader.run {
    val NONE = UserStatistics.Companion
    val FIELDS = UserStatistics.FIELDS
      // A missing __typename throws here; the four counts may be null.
      val __typename = readString(FIELDS[0])!!
      val communities = readInt(FIELDS[1])
      val likes = readInt(FIELDS[2])
      val followers = readInt(FIELDS[3])
      val followees = readInt(FIELDS[4])
    UserStatistics(
      __typename,
      communities,
      likes,
      followers,
      followees
    )
  }
}
