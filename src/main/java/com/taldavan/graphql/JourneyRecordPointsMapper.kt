/*
 * Adapts Point2Mapper to list items, so readList can map each element of a journey's point list.
 */
package com.taldavan.graphql

import app.graphql.VehicleHistoryDetailQuery
import com.apollographql.apollo.api.internal.ResponseReader

object JourneyRecordPointsMapper : Function1<ResponseReader.ListItemReader, VehicleHistoryDetailQuery.Point2> {
    override fun invoke(reader: ResponseReader.ListItemReader): VehicleHistoryDetailQuery.Point2 = reader.readObject(Point2Mapper)
}
