package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class AppConfigMarshaller(
	val input: StoreTypeQuery.AppConfig2
) : ResponseFieldMarshaller {
	override fun marshal(writer: ResponseWriter) {
		// Index order must match StoreTypeQuery.AppConfig2.FIELDS.
		writer.writeString(StoreTypeQuery.AppConfig2.FIELDS[0], input.typename)
		// A null storeType is written as null instead of its raw value.
		writer.writeString(
			StoreTypeQuery.AppConfig2.FIELDS[1],
			input.storeType?.rawValue
		)
	}
}
