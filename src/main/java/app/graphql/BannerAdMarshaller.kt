/*
 * Writes a banner ad query result back into an Apollo ResponseWriter by position in the query's
 * FIELDS array, so each write must stay at the index its field has there.
 */
package app.graphql

import com.taldavan.graphql.BannerAdQueryBannerAdMarshallerClosure1x1
import com.taldavan.graphql.type.AdDisplayRule
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class BannerAdMarshaller(val value: BannerAdQuery.BannerAd) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = BannerAdQuery.BannerAd.FIELDS
        writer.writeString(fields[0], value.__typename)
        val displayRule: AdDisplayRule? = value.displayRule
        // A missing display rule is written as a null string; otherwise the enum's rawValue is
        // sent.
        writer.writeString(fields[1], displayRule?.rawValue)
        writer.writeList(fields[2], value.medias, BannerAdQueryBannerAdMarshallerClosure1x1)
    }
}
