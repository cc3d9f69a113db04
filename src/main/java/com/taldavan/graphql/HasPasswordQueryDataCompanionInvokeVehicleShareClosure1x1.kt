/*
 * Builds a VehicleShare from an Apollo ResponseReader, reading a required __typename and a
 * nullable hasTeslaPassword flag from VehicleShare.RESPONSE_FIELDS by index and passing both to
 * the constructor.
 */
package com.taldavan.graphql

import app.graphql.VehicleShare
import com.apollographql.apollo.api.internal.ResponseReader

object HasPasswordQueryDataCompanionInvokeVehicleShareClosure1x1 : Function1<ResponseReader, VehicleShare> {
  public override fun invoke(reader: ResponseReader): VehicleShare = reader.run {
    val NONE = VehicleShare.Companion
    val responseFields = VehicleShare.RESPONSE_FIELDS
      // The !! makes a missing __typename throw a NullPointerException.
      val __typename = readString(responseFields[0])!!
      val hasTeslaPassword = readBoolean(responseFields[1])
    VehicleShare(
      __typename,
      hasTeslaPassword
    )
  }
}
