/*
 * Parses a ChargingRecords connection object: the type name, page info through PageInfoReader and
 * the edge list through EdgeItemReader, in field array order.
 */
package com.taldavan.graphql

import app.graphql.ChargingRecords
import com.apollographql.apollo.api.internal.ResponseReader

object ChargingRecordsQueryDataCompanionInvokeChargingRecordsClosure1x1 : (ResponseReader) -> ChargingRecords {

    override operator fun invoke(reader: ResponseReader): ChargingRecords {
        val fields = ChargingRecords.RESPONSE_FIELDS
        // All three fields are asserted non-null, so a missing value throws instead of building a
        // partial result.
        val typename = reader.readString(fields[0])!!
        val pageInfo = reader.readObject(fields[1], PageInfoReader)!!
        val edges = reader.readList(fields[2], EdgeItemReader)!!
        return ChargingRecords(typename, pageInfo, edges)
    }
}
