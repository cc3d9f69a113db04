package app.graphql

import com.taldavan.graphql.StationCommentsQueryDataCompanionInvokeStationCommentsClosure1x1
import e.j.a.i.s.k
import e.j.a.i.s.n

/**
 * Turns a response reader into StationCommentsQuery.Data.
 */
class StationCommentsMapper : k<StationCommentsQuery.Data> {
    // Reads the stationComments object and wraps it in Data
    override fun a(responseReader: n): StationCommentsQuery.Data = responseReader.run {
        // A null stationComments in the response produces Data with a null field and does not
        // fail.
        StationCommentsQuery.Data(
            stationComments = e(StationCommentsQuery.Data.FIELDS[0], StationCommentsQueryDataCompanionInvokeStationCommentsClosure1x1)
        )
    }
}
