/*
 * Writes each Double of a GeoPoint coordinate list to a list writer in order, and writes nothing
 * when the list is null.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

object NearbyChargingStationQueryGeoPointMarshallerClosure1x1 : Function2<List<Double>?, ResponseWriter.ListItemWriter, Unit> {
	override fun invoke(list: List<Double>?, listItemWriter: ResponseWriter.ListItemWriter) {
            if (list != null) {
                for (item in list) {
					listItemWriter.writeDouble(item)
				}
			}
	}
}
