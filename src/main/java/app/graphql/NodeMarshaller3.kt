package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes a RefreshTeslaReferralUrl node in FIELDS order.
 */
class NodeMarshaller3(val node: RefreshTeslaReferralUrlMutation.RefreshTeslaReferralUrl) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(RefreshTeslaReferralUrlMutation.RefreshTeslaReferralUrl.FIELDS[0], node.__typename)
        // When referralInfo is null, a null object is written instead of a nested RefreshTeslaReferralUrlReferralInfoMarshaller.
        writer.writeObject(
            RefreshTeslaReferralUrlMutation.RefreshTeslaReferralUrl.FIELDS[1],
            node?.referralInfo?.let { RefreshTeslaReferralUrlReferralInfoMarshaller(it) }
        )
    }
}
