/*
 * Builds a RecommendedMallUrl from a response by reading its three string fields in FIELDS order.
 * A null __typename turns the ?.let chain to null and the trailing !! throws. A null bid or url is
 * passed to the constructor as is.
 */
package com.taldavan.graphql

import app.graphql.ShopUrlQuery.RecommendedMallUrl
import com.apollographql.apollo.api.internal.ResponseReader

object RecommendedMallUrlReader:(ResponseReader) -> RecommendedMallUrl{
    override fun invoke(reader: ResponseReader): RecommendedMallUrl {
        return reader.readString(RecommendedMallUrl.FIELDS[0])?.let { `__typename` ->
            reader.readString(RecommendedMallUrl.FIELDS[1]).let { bid ->
                reader.readString(RecommendedMallUrl.FIELDS[2]).let { url ->
                    RecommendedMallUrl(
                        `__typename`,
                        bid,
                        url
                    )
                }
            }
        }!!
    }
}
