package com.taldavan.graphql

import app.graphql.ShopUrlQuery.TaggedAd
import e.j.a.i.s.n

object ShopUrlQueryDataCompanionInvokeTaggedAdClosure1x1 : (n) -> TaggedAd {

    override fun invoke(reader: n): TaggedAd {
        // A missing __typename makes the whole chain null and the final !! throws; the ad itself
        // may be null.
        return reader.g(TaggedAd.FIELDS[0])?.let { `__typename` ->
            reader.e(TaggedAd.FIELDS[1],RecommendedMallUrlReader).let { recommendedmallurl ->
                TaggedAd(
                    `__typename`,
                    recommendedmallurl
                )
            }
        }!!
    }
}
