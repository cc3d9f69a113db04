/*
 * Reads VehicleHistoryDetailQuery.VehicleHistory, the entry to the chain through
 * JourneyRecordDetailMapper, JourneyRecordPointsMapper and Point2Mapper that turns a journey and
 * its points into query models.
 */
package com.taldavan.graphql

import app.graphql.VehicleHistoryDetailQuery
import com.apollographql.apollo.api.internal.ResponseReader

object VehicleHistoryDetailQueryDataCompanionInvokeVehicleHistoryClosure1x1 : Function1<ResponseReader, VehicleHistoryDetailQuery.VehicleHistory> {
    override fun invoke(reader: ResponseReader): VehicleHistoryDetailQuery.VehicleHistory = reader.run {
        val fields = VehicleHistoryDetailQuery.VehicleHistory.RESPONSE_FIELDS
        // The journey detail may be null, but fields[0] may not.
        VehicleHistoryDetailQuery.VehicleHistory(
                readString(fields[0])!!,
                readObject(fields[1], JourneyRecordDetailMapper)
        )
    }
}
