package com.taldavan.graphql

import app.graphql.FleaMarketTagQuery
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps FleaMarketTagQueryTagReader so each element of a tags list is read as one tag object.
 */
object TagListItemReader : (ResponseReader.ListItemReader) -> FleaMarketTagQuery.Tag {
    override fun invoke(reader: ResponseReader.ListItemReader): FleaMarketTagQuery.Tag =
        reader.readObject {

            FleaMarketTagQueryTagReader.invoke(it)
        }
}
