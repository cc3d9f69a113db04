/*
 * Writes a list of MktOption values to a response writer, in list order. Each non-null option is
 * wrapped in TenFieldMarshaller2 and passed to writeObject.
 */
package com.taldavan.graphql

import app.graphql.RefreshVehicleOrderQuery
import app.graphql.TenFieldMarshaller2
import com.apollographql.apollo.api.internal.ResponseWriter

object RefreshVehicleOrderMutationVehicleOrderMarshallerClosure1x1 : Function2<List<RefreshVehicleOrderQuery.MktOption?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(
      mktOptionList: List<RefreshVehicleOrderQuery.MktOption?>?,
      listItemWriter: ResponseWriter.ListItemWriter
    ) {
      // Null entries are written as null items
      if (mktOptionList != null) {
        // When the list itself is null, the loop is skipped and no items are written.
        for(mktOptionList_item in mktOptionList) {
          listItemWriter.writeObject(mktOptionList_item?.let { it ->
            TenFieldMarshaller2(it)
          })
        }
      }
    }
    
}
