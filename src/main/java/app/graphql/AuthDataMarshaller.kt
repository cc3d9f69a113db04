package app.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * Writes one comment edge in the field order of Edge.FIELDS; a null node is written as null rather
 * than skipped.
 */
class AuthDataMarshaller(val edge: CommunityCommentsQuery.Edge) : l {
	override fun a(writer: r) {
		val fieldArr = CommunityCommentsQuery.Edge.FIELDS
		val responseField = fieldArr[0]
		writer.c(responseField, edge.`__typename`)
		val field1 = fieldArr[1]
		writer.c(field1, edge.cursor)
		writer.f(fieldArr[2], edge.node?.let { NodeMarshaller(it) })
	}
}
