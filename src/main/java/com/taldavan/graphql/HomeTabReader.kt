/*
 * Builds a HomeTab from one response object, reading its fields by HomeTab.FIELDS index.
 */
package com.taldavan.graphql

import app.graphql.MainTagsQuery
import com.apollographql.apollo.api.internal.ResponseReader

object HomeTabReader : Function1<ResponseReader, MainTagsQuery.HomeTab> {
    /**
     * A null __typename throws at the not-null assertion, while name and url may stay null.
     */
    override fun invoke(reader: ResponseReader): MainTagsQuery.HomeTab =
        MainTagsQuery.HomeTab(
            __typename = reader.readString(MainTagsQuery.HomeTab.FIELDS[0])!!,
            name = reader.readString(MainTagsQuery.HomeTab.FIELDS[1]),
            url = reader.readString(MainTagsQuery.HomeTab.FIELDS[2])
        )
}
