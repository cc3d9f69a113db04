/*
 * Reads one product: its required type name, then the Ads fragment through AdsReader, wrapped in
 * Product.Fragments. A missing type name or fragment throws.
 */
package com.taldavan.graphql

import app.graphql.CommunitySearchUserAndAdsQuery.Product
import com.apollographql.apollo.api.internal.ResponseReader

object SearchProductItemReader : (ResponseReader) -> Product {
    override fun invoke(reader: ResponseReader): Product {
        val RESPONSE_FIELDS = Product.RESPONSE_FIELDS
        return Product(
          reader.readString(RESPONSE_FIELDS[0])!!, 
          Product.Fragments(reader.readFragment(Product.Fragments.RESPONSE_FIELDS[0], AdsReader)!!)
        )
    }

}
