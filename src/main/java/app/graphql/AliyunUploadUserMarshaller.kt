/*
 * Writes one AliyunUploadMutation.User, imported here as VoteSummary, to a ResponseWriter as three
 * strings. __typename, avatarUrl and nickname each go to their index in
 * VoteSummary.RESPONSE_FIELDS.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.AliyunUploadMutation.User as VoteSummary

/**
 * Indexes 0 to 2 must follow VoteSummary.RESPONSE_FIELDS order.
 */
class AliyunUploadUserMarshaller(val summary: VoteSummary) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(VoteSummary.RESPONSE_FIELDS[0], summary.__typename)
        writer.writeString(VoteSummary.RESPONSE_FIELDS[1], summary.avatarUrl)
        writer.writeString(VoteSummary.RESPONSE_FIELDS[2], summary.nickname)
    }
}
