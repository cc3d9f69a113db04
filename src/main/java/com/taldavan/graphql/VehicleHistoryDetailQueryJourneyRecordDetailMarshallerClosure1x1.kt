package com.taldavan.graphql

import app.graphql.VehicleHistoryDetailPointMarshaller
import app.graphql.VehicleHistoryDetailQuery
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes each point through VehicleHistoryDetailPointMarshaller; a null list writes nothing, and null entries are
 * written as null objects.
 */
object VehicleHistoryDetailQueryJourneyRecordDetailMarshallerClosure1x1 : Function2<List<VehicleHistoryDetailQuery.Point2?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<VehicleHistoryDetailQuery.Point2?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach {
            listItemWriter.writeObject(it?.let(::VehicleHistoryDetailPointMarshaller))
        }
    }
}
