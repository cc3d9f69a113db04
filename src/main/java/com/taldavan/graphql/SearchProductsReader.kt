/*
 * Reads one element of the products list as an object and hands its fields to
 * SearchProductItemReader.
 */
package com.taldavan.graphql

import app.graphql.CommunitySearchUserAndAdsQuery.Product
import com.apollographql.apollo.api.internal.ResponseReader

object SearchProductsReader : (ResponseReader.ListItemReader) -> Product {
    override fun invoke(reader: ResponseReader.ListItemReader): Product {
        return reader.readObject(SearchProductItemReader)
    }

}
