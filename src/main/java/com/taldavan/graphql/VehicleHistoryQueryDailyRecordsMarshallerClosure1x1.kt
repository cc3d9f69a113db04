package com.taldavan.graphql

import app.graphql.VehicleHistoryEdgeMarshaller
import app.graphql.VehicleHistoryQuery
import com.apollographql.apollo.api.internal.ResponseWriter

// Writes every edge of the list with its own marshaller; null entries are written as null.
object VehicleHistoryQueryDailyRecordsMarshallerClosure1x1 : Function2<List<VehicleHistoryQuery.Edge?>?, ResponseWriter.ListItemWriter, Unit> {
   /**
    * A null list writes nothing; the inner entries keep their positions, including nulls.
    */
   override fun invoke(list: List<VehicleHistoryQuery.Edge?>?, listItemWriter: ResponseWriter.ListItemWriter) {
      if (list != null) {
         for (edge in list) {
            // Each non-null edge gets a fresh VehicleHistoryEdgeMarshaller.
            listItemWriter.writeObject(if (edge != null) VehicleHistoryEdgeMarshaller(edge) else null)
         }
      }
   }
}
