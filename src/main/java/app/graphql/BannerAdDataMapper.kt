package app.graphql

import com.taldavan.graphql.BannerAdQueryDataCompanionInvokeBannerAdClosure1x1
import e.j.a.i.s.k
import e.j.a.i.s.n

class BannerAdDataMapper : k<BannerAdQuery.Data> {
    override fun a(responseReader: n): BannerAdQuery.Data {
        // The closure parses the nested bannerAd object, and the result is null when it is absent.
        val bannerAd = responseReader.e(
            BannerAdQuery.Data.FIELDS[0],
            BannerAdQueryDataCompanionInvokeBannerAdClosure1x1)
        return BannerAdQuery.Data(bannerAd)
    }
}
