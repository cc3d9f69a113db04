/*
 * Reads a JourneyRecordDetail for VehicleHistoryDetailQuery: a required string, eight nullable
 * doubles, a nullable string, and a point list whose items go through JourneyRecordPointsMapper to
 * Point2Mapper.
 */
package com.taldavan.graphql

import app.graphql.VehicleHistoryDetailQuery
import com.apollographql.apollo.api.internal.ResponseReader

object JourneyRecordDetailMapper : Function1<ResponseReader, VehicleHistoryDetailQuery.JourneyRecordDetail> {
    override fun invoke(reader: ResponseReader): VehicleHistoryDetailQuery.JourneyRecordDetail = reader.run {
        val fields = VehicleHistoryDetailQuery.JourneyRecordDetail.RESPONSE_FIELDS
        // Values are matched to RESPONSE_FIELDS by position; a null list stays null, but a null
        // item inside it throws through it!!.
        VehicleHistoryDetailQuery.JourneyRecordDetail(
                readString(fields[0])!!,
                readDouble(fields[1]),
                readDouble(fields[2]),
                readDouble(fields[3]),
                readDouble(fields[4]),
                readDouble(fields[5]),
                readDouble(fields[6]),
                readDouble(fields[7]),
                readDouble(fields[8]),
                readString(fields[9]),
                readList(fields[10], JourneyRecordPointsMapper)?.map { it!! }
        )
    }
}
