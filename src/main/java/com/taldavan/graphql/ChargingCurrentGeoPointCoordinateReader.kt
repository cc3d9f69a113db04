/*
 * Reads one list element as a Double; the geo point reader calls it for each coordinate item.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ChargingCurrentGeoPointCoordinateReader : Function1<ResponseReader.ListItemReader, Double> {
  override fun invoke(reader: ResponseReader.ListItemReader): Double = reader.readDouble()
}
