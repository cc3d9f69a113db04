/*
 * Supplies the variables of a station comments query in two forms that must agree: an input writer
 * for the request body and a name-to-value map.
 */
package app.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.util.LinkedHashMap

/**
 * Variables of StationCommentsQuery: stationId always, limit, offset and after only when set.
 */
class StationQueryVariables(private val query: StationCommentsQuery) : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            writer.writeString("stationId", query.stationId)
            // An input that is not defined is left out entirely rather than written as null. A
            // defined input is sent with whatever value it holds.
            if (query.limit.defined) writer.writeInt("limit", query.limit.value)
            if (query.offset.defined) writer.writeInt("offset", query.offset.value)
            if (query.after.defined) writer.writeString("after", query.after.value)
        }
    }

    /**
     * LinkedHashMap keeps insertion order, so the map lists stationId first, then limit, offset
     * and after, the same order the writer uses.
     */
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
        put("stationId", query.stationId)
        if (query.limit.defined) put("limit", query.limit.value)
        if (query.offset.defined) put("offset", query.offset.value)
        if (query.after.defined) put("after", query.after.value)
    }
}
