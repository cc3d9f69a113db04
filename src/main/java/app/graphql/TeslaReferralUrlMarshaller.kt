/*
 * Writes a user's referral link record back to response form as three strings: type name, referral
 * link and description.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes the fields by index, so the write order must match FIELDS.
 */
class TeslaReferralUrlMarshaller(val data: TeslaReferralUrlQuery.TeslaReferralUrl) : ResponseFieldMarshaller {
    /**
     * data.run makes data the receiver, though each line still names data explicitly. The
     * expression body returns the Unit result of the last call.
     */
    override fun marshal(writer: ResponseWriter) = data.run {
        // The three values are written in FIELDS order: typename, referralUrl, description.
        writer.writeString(TeslaReferralUrlQuery.TeslaReferralUrl.FIELDS[0], data.typename)
        writer.writeString(TeslaReferralUrlQuery.TeslaReferralUrl.FIELDS[1], data.referralUrl)
        writer.writeString(TeslaReferralUrlQuery.TeslaReferralUrl.FIELDS[2], data.description)
    }

}
