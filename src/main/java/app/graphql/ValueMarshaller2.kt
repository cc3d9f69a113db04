/*
 * Serializes a VerifyPayload by writing its typename and verifyId as strings under entries 0 and 1
 * of VerifyPayload.fields, so those entries must stay in that order.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ValueMarshaller2(
	val input: VerifyMobilePhoneBySmsMutation.VerifyPayload
) : ResponseFieldMarshaller {
	override fun marshal(writer: ResponseWriter) {
		writer.writeString(VerifyMobilePhoneBySmsMutation.VerifyPayload.fields[0], input.typename)
		writer.writeString(VerifyMobilePhoneBySmsMutation.VerifyPayload.fields[1], input.verifyId)
	}
}
