/*
 * Builds a UserVehicleOrder from one response object, reading twenty fields by position in
 * UserVehicleOrder.FIELDS. Plain strings, ints and booleans are read directly, four fields go
 * through custom-type adapters, vehicleView is read as a nested object by
 * UserVehicleOrderVehicleViewReader, and mktOptions is read as a list whose elements
 * MktOption2ListItemReader passes on to MktOption2Reader.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.UserVehicleOrder

object UserVehicleOrderReader : Function1<ResponseReader, UserVehicleOrder> {
  /**
   * __typename is the only value forced non-null with !!, so a response without it throws
   * NullPointerException; every other field may be null.
   */
  override fun invoke(reader: ResponseReader): UserVehicleOrder = UserVehicleOrder(
    __typename = reader.readString(UserVehicleOrder.FIELDS[0])!!,
      orderCreatedAt = reader.readCustomType(UserVehicleOrder.FIELDS[1] as ResponseField.CustomTypeField),
      deliveryStatistics = reader.readCustomType(UserVehicleOrder.FIELDS[2] as ResponseField.CustomTypeField),
      waitingPercentage = reader.readInt(UserVehicleOrder.FIELDS[3]),
      vehicleView=reader.readObject(UserVehicleOrder.FIELDS[4],UserVehicleOrderVehicleViewReader),
      version = reader.readString(UserVehicleOrder.FIELDS[5]),
    deliveredAt = reader.readCustomType(UserVehicleOrder.FIELDS[6] as ResponseField.CustomTypeField),
    countryCode = reader.readString(UserVehicleOrder.FIELDS[7]),
    isB2b = reader.readBoolean(UserVehicleOrder.FIELDS[8]),
      city = reader.readString(UserVehicleOrder.FIELDS[9]),
      province = reader.readString(UserVehicleOrder.FIELDS[10]),
      locale = reader.readString(UserVehicleOrder.FIELDS[11]),
      mktOptions = reader.readList(UserVehicleOrder.FIELDS[12], MktOption2ListItemReader),
    modelCode = reader.readString(UserVehicleOrder.FIELDS[13]),
      objectId = reader.readString(UserVehicleOrder.FIELDS[14]),
      orderStatus = reader.readString(UserVehicleOrder.FIELDS[15]),
      referenceNumber = reader.readString(UserVehicleOrder.FIELDS[16]),
      vehicleMapId = reader.readString(UserVehicleOrder.FIELDS[17]),
      vin = reader.readString(UserVehicleOrder.FIELDS[18]),
      createdAt =reader.readCustomType(UserVehicleOrder.FIELDS[19] as ResponseField.CustomTypeField)
  )
}
