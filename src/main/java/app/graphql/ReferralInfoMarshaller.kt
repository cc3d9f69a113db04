/*
 * Writes a referral info record back out as its type name and its isShow flag.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.ReferralInfoQuery.ReferralInfo

/**
 * isShow is nullable and written as given, so null is not turned into false.
 */
class ReferralInfoMarshaller(private val shop: ReferralInfo) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(ReferralInfo.FIELDS[0], shop.__typename)
        // Uses the Boolean writer, so FIELDS[1] has to be declared as a Boolean field.
        writer.writeBoolean(ReferralInfo.FIELDS[1], shop.isShow)
    }
}
