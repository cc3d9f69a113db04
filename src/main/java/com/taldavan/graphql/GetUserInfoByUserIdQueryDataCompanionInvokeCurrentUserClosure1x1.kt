/*
 * Builds a CurrentUser from an Apollo ResponseReader by reading CurrentUser.FIELDS by index, 0
 * through 9, and passing the values positionally to the constructor. The roles list is decoded
 * with GetUserInfoByUserIdCurrentUserRolesReader, and the level object with
 * GetUserInfoByUserIdCurrentUserLevelReader.
 */
package com.taldavan.graphql

import app.graphql.GetUserInfoByUserIdQuery.CurrentUser
import com.apollographql.apollo.api.internal.ResponseReader

object GetUserInfoByUserIdQueryDataCompanionInvokeCurrentUserClosure1x1 : Function1<ResponseReader, CurrentUser> {
  override fun invoke(reader: ResponseReader): CurrentUser = reader.run {
    val NONE = CurrentUser.Companion
    val FIELDS = CurrentUser.FIELDS
      val __typename = readString(FIELDS[0])!!
      // A null roles list stays null, but any null element makes the map throw.
      val roles: List<String>? = readList(FIELDS[1], GetUserInfoByUserIdCurrentUserRolesReader)?.map {
        it!!
      }
    // This is the same FIELDS array, so indexing carries on at 2.
    val remainingFields = CurrentUser.FIELDS
      val mobilePhoneVerified = readBoolean(remainingFields[2])
      val mobilePhoneNumber = readString(remainingFields[3])
      val isTeslaAuthGranted = readBoolean(remainingFields[4])
      val isTeslaAuthBound = readBoolean(remainingFields[5])
      val isVehicleBound = readBoolean(remainingFields[6])
      val isProfileFilled = readBoolean(remainingFields[7])
      val isWechatBound = readBoolean(remainingFields[8])
      val level = readObject(remainingFields[9], GetUserInfoByUserIdCurrentUserLevelReader)
    CurrentUser(
      __typename,
      roles,
      mobilePhoneVerified,
      mobilePhoneNumber,
      isTeslaAuthGranted,
      isTeslaAuthBound,
      isVehicleBound,
      isProfileFilled,
      isWechatBound,
      level
    )
  }
}
