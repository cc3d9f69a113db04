package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ConditionMarshaller(val value: CurrentUserAdsQuery.CurrentUserAds.CurrentUserFragments) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Only the ads fragment is written, with no __typename of its own.
        writer.writeFragment(AdsFragment.AdsMarshaller(value.ads))
    }

}
