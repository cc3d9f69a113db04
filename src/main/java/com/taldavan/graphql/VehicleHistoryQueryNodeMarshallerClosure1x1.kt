package com.taldavan.graphql

import app.graphql.ItemMarshaller14
import app.graphql.VehicleHistoryQuery
import com.apollographql.apollo.api.internal.ResponseWriter

// Writes every record of the list with its own marshaller; null entries are written as null.
object VehicleHistoryQueryNodeMarshallerClosure1x1 : Function2<List<VehicleHistoryQuery.Record?>?, ResponseWriter.ListItemWriter, Unit> {
   /**
    * A null list writes nothing; null records stay in place as null entries.
    */
   override fun invoke(list: List<VehicleHistoryQuery.Record?>?, listItemWriter: ResponseWriter.ListItemWriter) {
      if (list != null) {
         for (record in list) {
            // Each non-null record gets its own ItemMarshaller14.
            listItemWriter.writeObject(if (record != null) ItemMarshaller14(record) else null)
         }
      }
   }
}
