/*
 * Reads one element of a wear-and-tear list as a nested object, handing its fields to
 * FleaWearAndTearReader to build the choice.
 */
package com.taldavan.graphql

import app.graphql.FleaMarketTagQuery
import com.apollographql.apollo.api.internal.ResponseReader

object FleaWearAndTearListItemReader : (ResponseReader.ListItemReader) ->
FleaMarketTagQuery.FleaWearAndTear {
    override fun invoke(reader: ResponseReader.ListItemReader): FleaMarketTagQuery.FleaWearAndTear =
        reader.readObject {

            FleaWearAndTearReader.invoke(it)
        }
}
