/*
 * Serializes the post returned by CreateFleaMarketPostMutation as a standalone marshaller. It
 * writes thirteen fields against Post.POST_FIELDS and uses a separate imported list closure for
 * each of imageUrls and region.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.CreateFleaMarketPostMutationPostMarshallerClosure1x1
import com.taldavan.graphql.CreateFleaMarketPostMutationPostMarshallerClosure1x2
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Field index and value must stay paired with POST_FIELDS order; reordering either side writes
 * values under the wrong keys.
 */
class CreateFleaMarketPostPostMarshaller(val data: CreateFleaMarketPostMutation.Post) : ResponseFieldMarshaller {
	override fun marshal(writer: ResponseWriter) {
		val fieldArr = CreateFleaMarketPostMutation.Post.POST_FIELDS
		writer.writeString(fieldArr[0], data.`__typename`)
		val  field1 = fieldArr[1]
		// The id and updatedAt fields are custom scalars, so they are cast and written through the
		// custom-type path.
		writer.writeCustom(field1 as ResponseField.CustomTypeField, data.id)
		writer.writeString(fieldArr[2], data.objectId)
		writer.writeString(fieldArr[3], data.title)
		// price is written with writeDouble, so POST_FIELDS[4] must be a double field.
		writer.writeDouble(fieldArr[4], data.price)
		writer.writeString(fieldArr[5], data.description)
		// List fields take a per-item closure that writes each element of imageUrls or region.
		writer.writeList(fieldArr[6], data.imageUrls, CreateFleaMarketPostMutationPostMarshallerClosure1x1)
		// region is handed to the second closure, Closure1x2, while imageUrls goes to Closure1x1.
		writer.writeList(fieldArr[7], data.region, CreateFleaMarketPostMutationPostMarshallerClosure1x2)
		writer.writeString(fieldArr[8], data.contact)
		writer.writeBoolean(fieldArr[9], data.isSoldOut)
		writer.writeBoolean(fieldArr[10], data.isPostFree)
		// updatedAt takes the same cast as id; if POST_FIELDS[11] is not a custom-type field, the
		// cast throws ClassCastException.
		writer.writeCustom(fieldArr[11] as ResponseField.CustomTypeField, data.updatedAt)
		// wearAndTear at index 12 is written as a string, while the mutation variables send it as
		// an integer.
		writer.writeString(fieldArr[12], data.wearAndTear)
	}
}
