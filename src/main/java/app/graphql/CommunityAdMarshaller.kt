/*
 * Writes a community ad back out as a response object: its typename, then its media list through
 * the given list writer, with each field picked by its position in the query's FIELDS.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.CommunityAd2QueryCommunityAdMarshallerClosure1x1

class CommunityAdMarshaller(private val data: CommunityAd2Query.CommunityAd) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val data2 = CommunityAd2Query.CommunityAd.FIELDS
        writer.writeString(data2[0], data.__typename)
        writer.writeList(data2[1], data.medias, CommunityAd2QueryCommunityAdMarshallerClosure1x1)
    }
}
