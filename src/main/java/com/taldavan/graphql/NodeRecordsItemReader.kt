/*
 * Reads one element of a records list as an object, handing all field parsing to RecordReader.
 */
package com.taldavan.graphql

import app.graphql.VehicleHistoryQuery
import com.apollographql.apollo.api.internal.ResponseReader

object NodeRecordsItemReader : Function1<ResponseReader.ListItemReader, VehicleHistoryQuery.Record> {
   override fun invoke(reader: ResponseReader.ListItemReader): VehicleHistoryQuery.Record {
      return reader.readObject(RecordReader)
   }
}
