/*
 * Writes a community search user node by emitting __typename from FIELDS[0], then delegating its
 * fragments to CommunitySearchUserNodeFragmentsMarshaller on the same writer.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class NestedDataMarshaller(val data: CommunitySearchUserQuery.Node) : ResponseFieldMarshaller {
	override fun marshal(writer: ResponseWriter) {
		val fieldArr = CommunitySearchUserQuery.Node.FIELDS
		val responseField = fieldArr[0]
		writer.writeString(responseField, data.`__typename`)
		CommunitySearchUserNodeFragmentsMarshaller(data.fragments).marshal(writer)
	}
}
