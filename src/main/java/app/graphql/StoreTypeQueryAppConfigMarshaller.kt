/*
 * Writes the store type app config back to response form as two strings: the type name and the
 * store type's raw value.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Keeps the config being written. marshal reads it on every call.
 */
class StoreTypeQueryAppConfigMarshaller(
	val input: StoreTypeQuery.AppConfig
) : ResponseFieldMarshaller {
	override fun marshal(writer: ResponseWriter) {
		// Index order must match StoreTypeQuery.AppConfig2.FIELDS.
		writer.writeString(StoreTypeQuery.AppConfig.responseFields[0], input.__typename)
		// A null storeType is written as null instead of its raw value.
		writer.writeString(
			StoreTypeQuery.AppConfig.responseFields[1],
			input.storeType?.rawValue
		)
	}
}
