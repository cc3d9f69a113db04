/*
 * Writes a nullable list of nullable doubles item by item into a response list writer; a null list
 * writes nothing, and null entries are written as null doubles.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

object ChargingRecordsQueryGeoPointMarshallerClosure1x1 : (List<Double?>?, ResponseWriter.ListItemWriter) -> Unit {

    override operator fun invoke(list: List<Double?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (list != null) {
            for (value in list) {
                listItemWriter.writeDouble(value)
            }
        }
    }
}
