/*
 * Reads one VehicleHistoryDetailQuery.Point2 for each list item passed on by
 * JourneyRecordPointsMapper; the first four values are required, and the last two doubles may be
 * null.
 */
package com.taldavan.graphql

import app.graphql.VehicleHistoryDetailQuery
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object Point2Mapper : Function1<ResponseReader, VehicleHistoryDetailQuery.Point2> {
    override fun invoke(reader: ResponseReader): VehicleHistoryDetailQuery.Point2 = reader.run {
        val fields = VehicleHistoryDetailQuery.Point2.RESPONSE_FIELDS
        // Each !! throws NullPointerException on a null value, and the cast of fields[3] throws
        // ClassCastException if that entry is not a CustomTypeField.
        VehicleHistoryDetailQuery.Point2(
                readString(fields[0])!!,
                readDouble(fields[1])!!,
                readDouble(fields[2])!!,
                // Custom scalar field, read as a Long
                readCustomType<Long>(fields[3] as ResponseField.CustomTypeField)!!,
                readDouble(fields[4]),
                readDouble(fields[5])
        )
    }
}
