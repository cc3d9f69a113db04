/*
 * Serializes the payload returned by the referral URL configuration mutation, which carries only a
 * type name and an isOk flag.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes typename and isOk at indexes 0 and 1 of ConfigTeslaReferralUrl.FIELDS.
 */
class ConfigTeslaReferralUrlMarshaller(
    private val configTeslaReferralUrl: ConfigTeslaReferralUrlMutation.ConfigTeslaReferralUrl,
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = ConfigTeslaReferralUrlMutation.ConfigTeslaReferralUrl.FIELDS
        writer.writeString(fields[0], configTeslaReferralUrl.typename)
        // isOk is written with writeBoolean, so FIELDS[1] must be declared as a boolean field.
        writer.writeBoolean(fields[1], configTeslaReferralUrl.isOk)
    }
}
