/*
 * Writes a flea market comment user as __typename from FIELDS[0], then hands its fragments to
 * FleaMarketCommentsUserFragmentsMarshaller on the same writer.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.comment.graphql.UserFragmentsMarshaller

class WrapperMarshaller3(val data: FleaMarketCommentsQuery.User) : ResponseFieldMarshaller {
	override fun marshal(writer: ResponseWriter) {
		val fieldArr = FleaMarketCommentsQuery.User.FIELDS
		writer.writeString(fieldArr[0], data.`__typename`)
		FleaMarketCommentsUserFragmentsMarshaller(data.fragments).marshal(writer)
	}
}
