/*
 * Builds the banner query's result by reading its one top-level object field, the first entry of
 * the Data field list, and wrapping that value in a Data instance.
 */
package app.graphql

import com.taldavan.graphql.BannerAdQueryDataCompanionInvokeBannerAdClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BannerAdDataMapper : ResponseFieldMapper<BannerAdQuery.Data> {
    override fun map(responseReader: ResponseReader): BannerAdQuery.Data {
        val bannerAd = responseReader.readObject(
            BannerAdQuery.Data.FIELDS[0],
            BannerAdQueryDataCompanionInvokeBannerAdClosure1x1)
        return BannerAdQuery.Data(bannerAd)
    }
}
