package app.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

class ConditionMarshaller(val value: CurrentUserAdsQuery.CurrentUserAds.CurrentUserFragments) : l {
    override fun a(writer: r) {
        // Only the ads fragment is written, with no __typename of its own.
        writer.d(AdsFragment.AdsMarshaller(value.ads))
    }

}
