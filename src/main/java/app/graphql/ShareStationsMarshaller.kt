/*
 * Writes a MyShareStationsQuery.GeoPoint as three fields, in FIELDS order: the __typename string,
 * then latitude and longitude as doubles.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.MyShareStationsQuery

class ShareStationsMarshaller(val data: MyShareStationsQuery.GeoPoint): ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(MyShareStationsQuery.GeoPoint.FIELDS[0], data.__typename)
        writer.writeDouble(MyShareStationsQuery.GeoPoint.FIELDS[1], data.latitude)
        writer.writeDouble(MyShareStationsQuery.GeoPoint.FIELDS[2], data.longitude)
    }
}
