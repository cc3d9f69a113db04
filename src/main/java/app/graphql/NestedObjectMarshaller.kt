/*
 * Writes a VehicleHistory back as a response object in the order of
 * VehicleHistory.RESPONSE_FIELDS. Its typename goes into index 0, and its journeyRecordDetail goes
 * into index 1 through JourneyRecordMarshaller, or as null when it is absent.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.VehicleHistoryDetailQuery.VehicleHistory as ObjectFieldPayload

class NestedObjectMarshaller(private val group: ObjectFieldPayload) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = ObjectFieldPayload.RESPONSE_FIELDS
        with(writer) {
            this?.writeString(fields[0], group.typename)
            this?.writeObject(
                fields[1],
                group.journeyRecordDetail?.let { JourneyRecordMarshaller(it) }
            )
        }
    }
}
