/*
 * Writes a PageInfo to a response writer: its typename under PageInfo.FIELDS[0], then its
 * fragments through CommunitySearchUserNodeFragmentsMarshaller.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class StationMarshaller5(private val station: PageInfo) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(PageInfo.FIELDS[0], station.typename)
        CommunitySearchUserNodeFragmentsMarshaller(station.fragments).marshal(writer)
    }
}
