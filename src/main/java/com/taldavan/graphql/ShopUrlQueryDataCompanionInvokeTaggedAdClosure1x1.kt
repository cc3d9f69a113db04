/*
 * Reads one TaggedAd from a ShopUrlQuery response: the __typename string, then the nested object
 * parsed by RecommendedMallUrlReader. A null __typename makes !! throw, while a null nested object
 * is passed to the constructor.
 */
package com.taldavan.graphql

import app.graphql.ShopUrlQuery.TaggedAd
import com.apollographql.apollo.api.internal.ResponseReader

object ShopUrlQueryDataCompanionInvokeTaggedAdClosure1x1 : (ResponseReader) -> TaggedAd {

    override fun invoke(reader: ResponseReader): TaggedAd {
        return reader.readString(TaggedAd.FIELDS[0])?.let { `__typename` ->
            reader.readObject(TaggedAd.FIELDS[1],RecommendedMallUrlReader).let { recommendedmallurl ->
                TaggedAd(
                    `__typename`,
                    recommendedmallurl
                )
            }
        }!!
    }
}
