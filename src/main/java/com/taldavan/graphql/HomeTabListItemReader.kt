/*
 * Reads one element of a home tab list by opening it as an object and handing that object to
 * HomeTabReader.
 */
package com.taldavan.graphql

import app.graphql.MainTagsQuery
import com.apollographql.apollo.api.internal.ResponseReader

object HomeTabListItemReader : Function1<ResponseReader.ListItemReader, MainTagsQuery.HomeTab> {
    override fun invoke(reader: ResponseReader.ListItemReader): MainTagsQuery.HomeTab = reader.readObject(HomeTabReader)
}
