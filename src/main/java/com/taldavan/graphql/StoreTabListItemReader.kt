/*
 * Turns one list element into a StoreTab by handing the element's object reader to StoreTabReader.
 */
package com.taldavan.graphql

import app.graphql.StoreTabQuery
import com.apollographql.apollo.api.internal.ResponseReader

object StoreTabListItemReader : Function1<ResponseReader.ListItemReader, StoreTabQuery.StoreTab> {
    override fun invoke(reader: ResponseReader.ListItemReader): StoreTabQuery.StoreTab {
        return reader.readObject(StoreTabReader)
    }
}
