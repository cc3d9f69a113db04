/*
 * Reads one element of a key icon list as a nested object and builds the icon from it with
 * VehicleKeyIconReader.
 */
package com.taldavan.graphql

import app.graphql.GetShareIconQuery
import com.apollographql.apollo.api.internal.ResponseReader

object VehicleKeyIconListItemReader : (ResponseReader.ListItemReader) ->
GetShareIconQuery.VehicleKeyIcon {
  override fun invoke(reader: ResponseReader.ListItemReader): GetShareIconQuery.VehicleKeyIcon = reader.readObject {
      VehicleKeyIconReader.invoke(it)
  } 
}
