package com.taldavan.graphql

import app.graphql.ShopUrlQuery.RecommendedMallUrl
import e.j.a.i.s.n

object RecommendedMallUrlReader:(n) -> RecommendedMallUrl{
    override fun invoke(reader: n): RecommendedMallUrl {
        // Only __typename is required here; bid and url stay nullable, and a missing __typename
        // throws at the !!.
        return reader.g(RecommendedMallUrl.FIELDS[0])?.let { `__typename` ->
            reader.g(RecommendedMallUrl.FIELDS[1]).let { bid ->
                reader.g(RecommendedMallUrl.FIELDS[2]).let { url ->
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
