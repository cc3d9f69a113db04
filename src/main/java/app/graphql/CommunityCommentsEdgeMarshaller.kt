/*
 * Serializes a CommunityCommentsQuery edge into the response writer: type name and cursor as
 * strings, then the node through NodeMarshaller.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes one comment edge in the field order of Edge.FIELDS; a null node is written as null rather
 * than skipped.
 */
class CommunityCommentsEdgeMarshaller(val edge: CommunityCommentsQuery.Edge) : ResponseFieldMarshaller {
	override fun marshal(writer: ResponseWriter) {
		// Fields are read from Edge.responseFields, and the order of that array decides which key
		// each of the three writes lands under.
		val fieldArr = CommunityCommentsQuery.Edge.responseFields
		val responseField = fieldArr[0]
		writer.writeString(responseField, edge.`__typename`)
		val field1 = fieldArr[1]
		writer.writeString(field1, edge.cursor)
		writer.writeObject(fieldArr[2], edge.node?.let { NodeMarshaller(it) })
	}
}
