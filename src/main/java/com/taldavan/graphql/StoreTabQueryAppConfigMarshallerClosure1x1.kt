/*
 * Writes a list of store tabs item by item and wraps each non-null tab in StoreTabMarshaller. A
 * null list writes no items.
 */
package com.taldavan.graphql

import app.graphql.StoreTabMarshaller
import app.graphql.StoreTabQuery
import com.apollographql.apollo.api.internal.ResponseWriter

object StoreTabQueryAppConfigMarshallerClosure1x1 : Function2<List<StoreTabQuery.StoreTab?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(
        list: List<StoreTabQuery.StoreTab?>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        if (list != null) {
            for (storeTab in list) {
                // A null entry is passed to writeObject as null instead of being skipped.
                listItemWriter.writeObject(storeTab?.let { StoreTabMarshaller(it) })
            }
        }
    }
}
