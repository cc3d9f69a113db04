/*
 * Builds one StoreTab from an object reader. Field 0 is required, and !! throws if it is missing.
 * Fields 1 and 2 are strings that may be null.
 */
package com.taldavan.graphql

import app.graphql.StoreTabQuery
import com.apollographql.apollo.api.internal.ResponseReader

object StoreTabReader : Function1<ResponseReader, StoreTabQuery.StoreTab> {
    override fun invoke(reader: ResponseReader): StoreTabQuery.StoreTab {
        return StoreTabQuery.StoreTab(
            reader.readString(StoreTabQuery.StoreTab.fields[0])!!,
            reader.readString(StoreTabQuery.StoreTab.fields[1]),
            reader.readString(StoreTabQuery.StoreTab.fields[2])
        )
    }
}
