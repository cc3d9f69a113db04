/*
 * Lets a list field of UserVehicleOrder values be read: each list element is read as an object and
 * handed to UserVehicleOrderReader.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.UserVehicleOrder

object VehicleOrdersQueryDataCompanionInvokeUserVehicleOrderClosure1x1 : Function1<ResponseReader.ListItemReader, UserVehicleOrder> {
  override fun invoke(reader: ResponseReader.ListItemReader): UserVehicleOrder = reader.readObject(UserVehicleOrderReader)
}
