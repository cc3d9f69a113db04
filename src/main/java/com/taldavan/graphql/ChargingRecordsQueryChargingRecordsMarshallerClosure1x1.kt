/*
 * Writes a list of charging record edges into a response list writer, marshalling each non-null
 * edge with ChargingRecordsEdgeMarshaller.
 */
package com.taldavan.graphql

import app.graphql.Edge
import app.graphql.EdgeMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.ChargingRecordsEdgeMarshaller

object ChargingRecordsQueryChargingRecordsMarshallerClosure1x1 : (List<Edge?>?, ResponseWriter.ListItemWriter) -> Unit {

    override operator fun invoke(list: List<Edge?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing.
        if (list != null) {
            for (edge in list) {
                // Null edges are written as null entries, so the item count still equals the list
                // size.
                listItemWriter.writeObject(if (edge != null) ChargingRecordsEdgeMarshaller(edge) else null)
            }
        }
    }
}
