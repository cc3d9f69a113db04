package app.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * Writes the typename first, then the fragment fields onto the same writer, flattening them into
 * this node's object.
 */
class NestedDataMarshaller(val data: CommunitySearchUserQuery.Node) : l {
	override fun a(writer: r) {
		val fieldArr = CommunitySearchUserQuery.Node.FIELDS
		val responseField = fieldArr[0]
		writer.c(responseField, data.`__typename`)
		PageInfoFragmentsMarshaller(data.fragments).a(writer)
	}
}
