/*
 * Serializes an UnlockParkingQuery.UnlockParking value into an Apollo ResponseWriter as two
 * strings.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.UnlockParkingQuery.UnlockParking

/**
 * Writes an UnlockParking value field by field, in the index order of UnlockParking.FIELDS.
 */
class UnlockParkingMarshaller(
    val data: UnlockParking
): ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(UnlockParking.FIELDS[0], data.__typename)
        // gotoUrl sits at index 1 and is written as a string; a null value is passed straight to
        // the writer.
        writer.writeString(UnlockParking.FIELDS[1], data.gotoUrl)
    }
}
