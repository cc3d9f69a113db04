/*
 * Builds StationCommentsQuery.Data from a response reader by reading its single stationComments
 * object field; the query's responseFieldMapper hands response parsing to it.
 */
package app.graphql

import com.taldavan.graphql.StationCommentsQueryDataCompanionInvokeStationCommentsClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StationCommentsMapper : ResponseFieldMapper<StationCommentsQuery.Data> {
    // Reads the stationComments object and wraps it in Data
    override fun map(responseReader: ResponseReader): StationCommentsQuery.Data = responseReader.run {
        // FIELDS[0] is the only entry in Data.FIELDS, so its name and variable arguments decide
        // which response key is read.
        StationCommentsQuery.Data(
            stationComments = readObject(StationCommentsQuery.Data.FIELDS[0], StationCommentsQueryDataCompanionInvokeStationCommentsClosure1x1)
        )
    }
}
