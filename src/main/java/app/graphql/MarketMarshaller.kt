package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes a community with name, description and cover at indexes 1 to 3, matching
 * responseFields order.
 */
class MarketMarshaller(
    val market: CommunityQuery.Community
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(CommunityQuery.Community.responseFields[0], market.__typename)
        writer.writeString(CommunityQuery.Community.responseFields[1], market.name)
        writer.writeString(CommunityQuery.Community.responseFields[2], market.description)
        writer.writeString(CommunityQuery.Community.responseFields[3], market.cover)
    }
}
