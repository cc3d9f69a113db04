package app.graphql

class AppConfigMarshaller(
	val input: StoreTypeQuery.AppConfig2
) : e.j.a.i.s.l {
	override fun a(writer: e.j.a.i.s.r) {
		// Index order must match StoreTypeQuery.AppConfig2.FIELDS.
		writer.c(StoreTypeQuery.AppConfig2.FIELDS[0], input.typename)
		// A null storeType is written as null instead of its raw value.
		writer.c(
			StoreTypeQuery.AppConfig2.FIELDS[1],
			input.storeType?.rawValue
		)
	}
}
