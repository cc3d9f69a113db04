package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Indexes 0 to 2 must follow VoteSummary.fields order.
 */
class VoteSummaryMarshaller(val summary: VoteSummary) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(VoteSummary.fields[0], summary.typename)
        writer.writeString(VoteSummary.fields[1], summary.voteCount)
        writer.writeString(VoteSummary.fields[2], summary.participatorCount)
    }
}
