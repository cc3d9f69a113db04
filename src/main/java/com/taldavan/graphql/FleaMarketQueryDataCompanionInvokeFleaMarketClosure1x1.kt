/*
 * Builds a FleaMarket object from a response reader by reading its typename and its post field,
 * which PostReader parses from the nested object.
 */
package com.taldavan.graphql

import app.graphql.FleaMarketQuery.FleaMarket
import app.graphql.FleaMarketQuery.Post
import com.apollographql.apollo.api.internal.ResponseReader

object FleaMarketQueryDataCompanionInvokeFleaMarketClosure1x1: (ResponseReader) -> FleaMarket {
    override fun invoke(reader: ResponseReader): FleaMarket {
        return with(receiver = reader){
            val field_0 = FleaMarket.FIELDS[0]
            val field_1 = FleaMarket.FIELDS[1]
            // A missing typename throws a NullPointerException here, while a missing post is
            // passed on as null.
            return FleaMarket(
                __typename = readString(field_0)!!,
                post = readObject<Post>(field_1, PostReader)
            )
        }
    }

}
