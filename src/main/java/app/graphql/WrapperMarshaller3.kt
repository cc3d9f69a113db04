package app.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * User fields come from the shared fragment; only the typename is written here directly.
 */
class WrapperMarshaller3(val data: FleaMarketCommentsQuery.User) : l {
	override fun a(writer: r) {
		val fieldArr = FleaMarketCommentsQuery.User.FIELDS
		writer.c(fieldArr[0], data.`__typename`)
		UserFragmentsMarshaller(data.fragments).a(writer)
	}
}
