package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.CreateFleaMarketPostMutationPostMarshallerClosure1x1
import com.taldavan.graphql.CreateFleaMarketPostMutationPostMarshallerClosure1x2
import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * Field index and value must stay paired with POST_FIELDS order; reordering either side writes
 * values under the wrong keys.
 */
class FleaMarketPostMarshaller(val data: CreateFleaMarketPostMutation.Post) : l {
	override fun a(writer: r) {
		val fieldArr = CreateFleaMarketPostMutation.Post.POST_FIELDS
		writer.c(fieldArr[0], data.`__typename`)
		val  field1 = fieldArr[1]
		// The id and updatedAt fields are custom scalars, so they are cast and written through the
		// custom-type path.
		writer.a(field1 as ResponseField.c, data.id)
		writer.c(fieldArr[2], data.objectId)
		writer.c(fieldArr[3], data.title)
		writer.h(fieldArr[4], data.price)
		writer.c(fieldArr[5], data.description)
		// List fields take a per-item closure that writes each element of imageUrls or region.
		writer.b(fieldArr[6], data.imageUrls, CreateFleaMarketPostMutationPostMarshallerClosure1x1)
		writer.b(fieldArr[7], data.region, CreateFleaMarketPostMutationPostMarshallerClosure1x2)
		writer.c(fieldArr[8], data.contact)
		writer.g(fieldArr[9], data.isSoldOut)
		writer.g(fieldArr[10], data.isPostFree)
		writer.a(fieldArr[11] as ResponseField.c, data.updatedAt)
		writer.c(fieldArr[12], data.wearAndTear)
	}
}
