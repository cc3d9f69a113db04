/*
 * Writes the referral info returned by the referral link refresh mutation back to response form:
 * the type name, then the referral link.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Two fields only; referralUrl goes at index 1 of ReferralInfo.FIELDS.
 */
class RefreshTeslaReferralUrlReferralInfoMarshaller(
    private val referralInfo: RefreshTeslaReferralUrlMutation.ReferralInfo,
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = RefreshTeslaReferralUrlMutation.ReferralInfo.FIELDS
        // The type name goes first at index 0, ahead of the link at index 1.
        writer.writeString(fields[0], referralInfo.__typename)
        writer.writeString(fields[1], referralInfo.referralUrl)
    }
}
